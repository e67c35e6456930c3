/*
 * OkHttp authenticator that answers 401 responses by getting a new token and retrying the request
 * with it. It skips responses whose URL contains oauth/token. It blocks the calling thread on
 * GetNewTokenContinuation to obtain the token and gives up when that token is empty. KeycloakApi
 * and AppPreferences are fetched lazily from Koin.
 */
package app.network;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldevo.app.stock.verification.data.AppPreferences;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.koin.java.KoinJavaComponent;

public final class TokenRefreshAuthenticator 
implements Authenticator 
{
    public final Context context;
    public final Lazy<KeycloakApi> keycloakApiLazy;
    public final Lazy<AppPreferences> preferencesLazy;

    public TokenRefreshAuthenticator(Context context) 
    {
        this.context = context;
        this.keycloakApiLazy = KoinJavaComponent.inject(KeycloakApi.class);
        this.preferencesLazy = KoinJavaComponent.inject(AppPreferences.class);
    }

    /**
     * Resolves the lazy preferences; the instance method getPreferences delegates here.
     */
    public static final AppPreferences getPreferences(TokenRefreshAuthenticator authenticator) {
        return authenticator.preferencesLazy.getValue();
    }

    public AppPreferences getPreferences() {
        return getPreferences(this);
    }

    @Override // okhttp3.Authenticator
    @Nullable
    public Request authenticate(@Nullable Route route, @NonNull Response response)
    {
        // Returning null makes OkHttp hand the response back to the caller; a 407 proxy challenge
        // also reaches this method and ends here.
        if (response.code() != 401) {
            return null;
        }
        // A rejected token request must not trigger another refresh
        if (response.request().url().toString().contains("oauth/token")) {
            return null;
        }
        String token;
        try {
            // OkHttp expects a synchronous answer, so the refresh blocks this thread
            token = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new GetNewTokenContinuation(this, null));
        } catch (InterruptedException e) {
            // An interrupt during runBlocking is rethrown unchanged through the unchecked helper.
            throw sneakyThrow(e);
        }
        // An empty token means the refresh gave nothing usable, so the 401 goes back to the
        // caller.
        if (token.length() == 0) {
            return null;
        }
        // header replaces any existing Authorization value; the token string becomes the whole
        // header value, with no Bearer prefix added here.
        return response.request().newBuilder()
                .header("Authorization", token)
                .build();
    }

    // Rethrows a checked exception that the overridden method does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T lets the compiler treat the throw as unchecked, and at runtime the
        // original exception propagates as is.
        throw (T) thrown;
    }
}
