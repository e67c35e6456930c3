/*
 * Koin definition that builds the app's AppPreferences from the container's SharedPreferences and
 * Android Context.
 */
package app.stock.verification.messaging.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldevo.app.stock.verification.data.AppPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

public final class AuthStorageDefinition extends Lambda<AppPreferences> implements Function2<Scope, DefinitionParameters, AppPreferences> {
  public static final AuthStorageDefinition INSTANCE = new AuthStorageDefinition();

  @Override
  public AppPreferences invoke(Scope scope, DefinitionParameters parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    // Both dependencies come from the container: SharedPreferences from PrefsDefinition and
    // Context from the one registered in AndroidContextInit. AppPreferences is registered as a
    // single, so this runs once per container.
    return new AppPreferences((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
            (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
  }

  public AuthStorageDefinition() {
    super(2);
  }
}
