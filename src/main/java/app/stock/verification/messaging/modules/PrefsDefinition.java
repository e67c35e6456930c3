package app.stock.verification.messaging.modules;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PrefsDefinition extends Lambda implements Function2<m.b.c.n.a, m.b.c.k.a, SharedPreferences> {
  public static final PrefsDefinition INSTANCE = new PrefsDefinition();

  @Override
  public SharedPreferences invoke(m.b.c.n.a scope, m.b.c.k.a parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    Context context = (Context) scope.a(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
  }

  public PrefsDefinition() {
    super(2);
  }
}
