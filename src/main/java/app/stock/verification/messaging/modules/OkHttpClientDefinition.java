/*
 * Koin definition that builds an OkHttpClient with one-minute connect, read and write timeouts, an
 * AuthHeaderInterceptor, a TokenRefreshAuthenticator and the process-wide dispatcher from
 * NetworkHolder.
 */
package app.stock.verification.messaging.modules;

import app.network.AuthHeaderInterceptor;
import app.network.NetworkHolder;
import app.network.TokenRefreshAuthenticator;
import com.veldevo.app.stock.verification.StockVerification;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class OkHttpClientDefinition extends Lambda<OkHttpClient> implements Function2<Scope, DefinitionParameters, OkHttpClient> {
  public static final OkHttpClientDefinition INSTANCE = new OkHttpClientDefinition();

  @Override
  public OkHttpClient invoke(Scope scope, DefinitionParameters parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    Dispatcher dispatcher = NetworkHolder.dispatcher;
    // Every client built here shares this dispatcher, so this caps concurrent requests at 2 across
    // all of them. The cap is reapplied on each build, since OkHttpClient is a factory.
    dispatcher.setMaxRequests(2);
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    TimeUnit unit = TimeUnit.MINUTES;
    builder.connectTimeout(1L, unit);
    builder.readTimeout(1L, unit);
    builder.writeTimeout(1L, unit);
    builder.addInterceptor(new AuthHeaderInterceptor());
    // StockVerification.instance must be set before the first client is built; otherwise an
    // UninitializedPropertyAccessException is thrown.
    StockVerification instance = StockVerification.instance;
    if (instance == null) {
      Intrinsics.throwUninitializedPropertyAccessException("instance");
      throw null;
    }
    // OkHttp calls the authenticator when a response comes back with status 401.
    builder.authenticator(new TokenRefreshAuthenticator(instance));
    builder.dispatcher(dispatcher);
    // No response cache is used.
    builder.cache(null);
    return builder.build();
  }

  public OkHttpClientDefinition() {
    super(2);
  }
}
