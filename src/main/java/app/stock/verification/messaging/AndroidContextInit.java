package app.stock.verification.messaging;

import app.stock.verification.messaging.modules.AppModules;
import com.veldevo.app.stock.verification.StockVerification;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AndroidContextInit extends Lambda implements Function1 {
  public final StockVerification verification;

  @Override
  public Object invoke(Object o) {
    m.b.c.b application = (m.b.c.b) o;
    Intrinsics.checkNotNullParameter(application, "$receiver");
    StockVerification verification = this.verification;
    m.b.c.i.b info = m.b.c.i.b.INFO;
    if (application.a_4.b_3.c(info)) {
      application.a_4.b_3.b(info, "[init] declare Android Context");
    }
    m.b.c.a koin = application.a_4;
    m.b.a.a.a.b contextDefinition = new m.b.a.a.a.b(verification);
    m.b.c.a.b(koin, KoinUtils.listOf(KoinUtils.module(false, false, contextDefinition, 3)), false, 2);
    List modules = CollectionsKt.listOf(
        new m.b.c.j.a[]{AppModules.coreModule, AppModules.networkModule, AppModules.dataModule});
    Intrinsics.checkNotNullParameter(modules, "modules");
    if (application.a_4.b_3.c(info)) {
      // Load the modules while timing it, then log the number of loaded definitions.
      double duration = KoinUtils.measureDuration(new m.b.c.c(application, modules));
      Iterable values = application.a_4.a.a.values();
      Intrinsics.checkNotNullExpressionValue(values, "_scopeDefinitions.values");
      ArrayList sizes =
          new ArrayList(KoinUtils.collectionSizeOrDefault(values, 10));
      Iterator valueIterator = values.iterator();
      while (valueIterator.hasNext()) {
        sizes.add(Integer.valueOf(((m.b.c.n.b) valueIterator.next()).a_4.size()));
      }
      Intrinsics.checkNotNullParameter(sizes, "$this$sum");
      Iterator sizeIterator = sizes.iterator();
      int total = 0;
      while (sizeIterator.hasNext()) {
        total += ((Number) sizeIterator.next()).intValue();
      }
      application.a_4.b_3.b(info, "loaded " + total + " definitions - " + duration + " ms");
    } else {
      m.b.c.a.b(application.a_4, modules, false, 2);
    }
    return Unit.INSTANCE;
  }

  public AndroidContextInit(StockVerification verification) {
    super(1);
    this.verification = verification;
  }
}
