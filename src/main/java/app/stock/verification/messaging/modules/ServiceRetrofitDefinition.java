/*
 * Koin definition that builds the app's main Retrofit, registered as a single. It resolves an
 * OkHttpClient once and pairs it with a Gson set to a fixed date format. ProfileApi instances are
 * created from this Retrofit.
 */
package app.stock.verification.messaging.modules;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceRetrofitDefinition extends Lambda<Retrofit> implements Function2<Scope, DefinitionParameters, Retrofit> {
  public static final ServiceRetrofitDefinition INSTANCE = new ServiceRetrofitDefinition();

  @Override
  public Retrofit invoke(Scope scope, DefinitionParameters parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    OkHttpClient client = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
    GsonBuilder gsonBuilder = new GsonBuilder();
    // The quoted 'T' and 'Z' are literal characters in this pattern, so a trailing Z is matched as
    // text, not read as a time zone offset.
    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    Gson gson = gsonBuilder.create();
    Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder().setDateFor\u2026'T'HH:mm:ss'Z'\").create()");
    Retrofit.Builder builder = new Retrofit.Builder();
    // Retrofit requires this base URL's path to end with a slash; relative endpoint paths in
    // ProfileApi are resolved against it.
    builder.baseUrl("https://shopco.example/svc/");
    builder.client(client);
    builder.addConverterFactory(GsonConverterFactory.create(gson));
    Retrofit retrofit = builder.build();
    Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     \u2026uilder))\n        .build()");
    return retrofit;
  }

  public ServiceRetrofitDefinition() {
    super(2);
  }
}
