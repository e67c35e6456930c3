/*
 * Sets up the dependency-injection container for the app. It is invoked on a KoinApplication,
 * registers the given StockVerification as the Android context, then loads the core, network and
 * data modules from AppModules. If the container's logger accepts INFO messages, it also times the
 * load and logs how many definitions are registered. Otherwise it loads the modules without
 * timing. Definitions such as the preferences and Realm ones later resolve that Context from the
 * container.
 */
package app.stock.verification.messaging;

import app.stock.verification.messaging.modules.AppModules;
import com.app.stock.verification.messaging.KoinUtils;
import com.veldevo.app.stock.verification.StockVerification;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.time.MeasureKt;

public final class AndroidContextInit extends Lambda implements Function1 {
  /**
   * The application object handed to the container as its Android context; the constructor sets
   * it.
   */
  public final StockVerification verification;

  @Override
  public Object invoke(Object o) {
    KoinApplication application = (KoinApplication) o;
    Intrinsics.checkNotNullParameter(application, "$receiver");
    StockVerification verification = this.verification;
    Level info = Level.INFO;
    KoinExtKt.androidContext(application, verification);
    List modules = CollectionsKt.listOf(
        new Module[]{AppModules.coreModule, AppModules.networkModule, AppModules.dataModule});
    Intrinsics.checkNotNullParameter(modules, "modules");
    // The sum below counts the definitions of every scope definition in the registry, not only
    // those of these three modules. For example, scopes holding 6 and 7 definitions log "loaded 13
    // definitions - " followed by the measured milliseconds.
    if (application.getKoin().getLogger().isAt(info)) {
      // Load the modules while timing it, then log the number of loaded definitions.
      double duration = MeasureKt.measureDuration(() -> { application.getKoin().loadModules(modules, false); return Unit.INSTANCE; });
      Iterable values = application.getKoin().getScopeRegistry().getScopeDefinitions().values();
      Intrinsics.checkNotNullExpressionValue(values, "_scopeDefinitions.values");
      // This call only supplies the initial capacity of the list of per-scope counts; the loop
      // below fills it.
      ArrayList sizes =
          new ArrayList(KoinUtils.collectionSizeOrDefault(values, 10));
      Iterator valueIterator = values.iterator();
      while (valueIterator.hasNext()) {
        sizes.add(Integer.valueOf(((ScopeDefinition) valueIterator.next()).getDefinitions().size()));
      }
      Intrinsics.checkNotNullParameter(sizes, "$this$sum");
      Iterator sizeIterator = sizes.iterator();
      int total = 0;
      while (sizeIterator.hasNext()) {
        total += ((Number) sizeIterator.next()).intValue();
      }
      application.getKoin().getLogger().log(info, "loaded " + total + " definitions - " + duration + " ms");
    } else {
      application.getKoin().loadModules(modules, false);
    }
    return Unit.INSTANCE;
  }

  public AndroidContextInit(StockVerification verification) {
    // Arity 1: the single argument is the KoinApplication receiver that invoke casts.
    super(1);
    this.verification = verification;
  }
}
