package app.network

import app.awaitResponse
import app.roles.model.AuthToken
import com.veldevo.app.stock.verification.R
import retrofit2.HttpException
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

//this suspending method fetches a new access token with the stored refresh token
suspend fun TokenRefreshAuthenticator.getNewToken(): String {
    val preferences = this.preferences

    // Try refresh token by using a special api call
    val refreshTokenKey = context.getString(R.string.pref_user_refresh_token)
    val refreshToken = preferences.getString(refreshTokenKey, "")
    Timber.d("Refresh Token [redacted]")

    // Clear the stored access token
    val tokenKey = context.getString(R.string.pref_user_token)
    // Cleared before the call, so a failed refresh leaves no access token stored while the old
    // refresh token stays.
    preferences.putString(tokenKey, "")

    val response = try {
        Timber.i("Fetching new access token")
        val authResponse = awaitResponse<AuthToken> { keycloakApiLazy.value.refreshToken(refreshToken.toString(), "stock-verification-app", "refresh_token", it) }
        authResponse
    }
    catch (httpException: HttpException){
        Timber.d("Unable to fetch token")
        val message = httpException.response()!!.errorBody()!!.string()
        Timber.d(message)
        Timber.e(httpException)
        // An empty string tells the caller the refresh failed, both here and on an unsuccessful
        // response.
        return ""
    }


    if (!response.isSuccessful) {
        return ""
    } else {
        //Hurray! we successfully received the token
        val token = response.body()
        val newAccessToken = token?.accessToken
        val newRefreshToken = token?.refreshToken
        val tokenType = token?.tokenType
        preferences.putString(tokenKey, newAccessToken.toString())
        preferences.putString(refreshTokenKey, newRefreshToken.toString())
        // Builds the header value: tokenType "bearer" and token "abc" give "BEARER abc".
        return "${tokenType?.toUpperCase(Locale.getDefault())} $newAccessToken"

    }
}

// the suspend call to getNewToken that TokenRefreshAuthenticator runs blocking
class GetNewTokenContinuation(
    private val authenticator: TokenRefreshAuthenticator,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = authenticator.getNewToken()
}
