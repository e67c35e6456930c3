package app.stock.verification.messaging.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.stock.verification.messaging.prefs.AppPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AuthStorageDefinition extends Lambda implements Function2<m.b.c.n.a, m.b.c.k.a, AppPreferences> {
  public static final AuthStorageDefinition INSTANCE = new AuthStorageDefinition();

  @Override
  public AppPreferences invoke(m.b.c.n.a scope, m.b.c.k.a parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    return new AppPreferences((SharedPreferences) scope.a(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
            (Context) scope.a(Reflection.getOrCreateKotlinClass(Context.class), null, null));
  }

  public AuthStorageDefinition() {
    super(2);
  }
}
