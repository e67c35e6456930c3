package app.stock.verification.messaging.modules;

import app.network.ProfileApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

public final class AuthApiDefinition extends Lambda implements Function2<m.b.c.n.a, m.b.c.k.a, ProfileApi> {
  public static final AuthApiDefinition INSTANCE = new AuthApiDefinition();

  @Override
  public ProfileApi invoke(m.b.c.n.a scope, m.b.c.k.a parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    Retrofit retrofit = (Retrofit) scope.a(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
    Object create = retrofit.create(ProfileApi.class);
    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AuthAPIs::class.java)");
    return (ProfileApi) create;
  }

  public AuthApiDefinition() {
    super(2);
  }
}
