/*
 * Adds headers to each outgoing OkHttp request: an Authorization Bearer header when a non-empty
 * user token is stored in AppPreferences, and fixed Accept and App headers every time. The token
 * is read from preferences on each call, so a newly saved token applies from the next request on.
 */
package app.network;

import com.veldevo.app.stock.verification.R;
import com.veldevo.app.stock.verification.StockVerification;

import com.veldevo.app.stock.verification.data.AppPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor 
implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The preferences come from the shared lazy Koin injection in NetworkHolder and are
        // resolved on first use.
        AppPreferences preferences = NetworkHolder.appPreferencesLazy.getValue();
        // The preference key is a string resource looked up through the application instance; with
        // no stored entry the result is null.
        String passedToken = preferences.getString(StockVerification.instance.getString(R.string.pref_user_token), null);
        Request.Builder builder = request.newBuilder();
        // The token header is only sent once a token has been stored
        if (passedToken != null && !passedToken.isEmpty()) {
            builder.addHeader("Authorization", "Bearer " + passedToken);
        }
        // addHeader appends, so any headers already on the request are kept alongside these.
        Request requestWithHeaders = builder
                .addHeader("Accept", "application/json; version=1")
                .addHeader("App", "StockVerificationApp")
                .build();
        return chain.proceed(requestWithHeaders);
    }
}
