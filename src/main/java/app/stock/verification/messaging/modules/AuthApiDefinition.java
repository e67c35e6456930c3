/*
 * Koin definition that produces a ProfileApi by asking Retrofit for an implementation of that
 * interface.
 */
package app.stock.verification.messaging.modules;

import app.network.ProfileApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

public final class AuthApiDefinition extends Lambda<ProfileApi> implements Function2<Scope, DefinitionParameters, ProfileApi> {
  public static final AuthApiDefinition INSTANCE = new AuthApiDefinition();

  @Override
  public ProfileApi invoke(Scope scope, DefinitionParameters parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    // Resolves the single Retrofit built by ServiceRetrofitDefinition. ProfileApi is registered as
    // a factory, so each lookup creates a new proxy, and all of them share that one Retrofit and
    // its client.
    Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
    Object create = retrofit.create(ProfileApi.class);
    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AuthAPIs::class.java)");
    return (ProfileApi) create;
  }

  public AuthApiDefinition() {
    super(2);
  }
}
