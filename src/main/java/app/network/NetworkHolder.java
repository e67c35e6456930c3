/*
 * Static holder for objects the network layer shares: one logging interceptor, one OkHttp
 * Dispatcher and a lazily resolved AppPreferences.
 */
package app.network;

import com.veldevo.app.stock.verification.data.AppPreferences;

import kotlin.Lazy;

import okhttp3.Dispatcher;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.java.KoinJavaComponent;

public final class NetworkHolder 
{
    public static final NetworkHolder INSTANCE = new NetworkHolder();

    public static final HttpLoggingInterceptor httpLogger = new HttpLoggingInterceptor();
    // shared by the API clients
    public static final Dispatcher dispatcher = new Dispatcher();
    public static final Lazy<AppPreferences> appPreferencesLazy;

    static {
        // inject returns a Lazy, so AppPreferences must be registered in Koin before the first
        // getValue, not before class loading.
        appPreferencesLazy = KoinJavaComponent.inject(AppPreferences.class);
    }
}
