/*
 * Koin definition that builds a dedicated Retrofit for the identity endpoints and returns a
 * KeycloakApi created from it. It does not reuse the shared Retrofit single, because that one is
 * bound to a different base URL and to a Gson with a custom date format.
 */
package app.stock.verification.messaging.modules;

import app.network.KeycloakApi;
import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class KeycloakRetrofitDefinition extends Lambda<KeycloakApi> implements Function2<Scope, DefinitionParameters, KeycloakApi> {
  public static final KeycloakRetrofitDefinition INSTANCE = new KeycloakRetrofitDefinition();

  @Override
  public KeycloakApi invoke(Scope scope, DefinitionParameters parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    // OkHttpClient is a factory, so each call here gets a new client, which still uses the shared
    // dispatcher set up in OkHttpClientDefinition.
    OkHttpClient client = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
    Retrofit.Builder builder = new Retrofit.Builder();
    // Keep the trailing slash: Retrofit's builder rejects a base URL whose path does not end in
    // one.
    builder.baseUrl("https://identity.shopco.example/auth/realms/shopco/protocol/openid-connect/");
    builder.client(client);
    // Plain Gson with default settings, unlike the one in the service Retrofit.
    Gson gson = new Gson();
    builder.addConverterFactory(GsonConverterFactory.create(gson));
    Retrofit retrofit = builder.build();
    Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     \u2026reate())\n        .build()");
    Object create = retrofit.create(KeycloakApi.class);
    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(KeycloakAPIs::class.java)");
    return (KeycloakApi) create;
  }

  public KeycloakRetrofitDefinition() {
    super(2);
  }
}
