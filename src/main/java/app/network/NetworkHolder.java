package app.network;

import app.preferences.AppPreferences;

import kotlin.Lazy;

import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.java.KoinJavaComponent;

public final class NetworkHolder 
{
    public static final NetworkHolder INSTANCE = new NetworkHolder();

    public static final HttpLoggingInterceptor httpLogger = new HttpLoggingInterceptor();
    public static final Lazy<AppPreferences> appPreferencesLazy;

    static {
        appPreferencesLazy = KoinJavaComponent.inject(AppPreferences.class);
    }
}
