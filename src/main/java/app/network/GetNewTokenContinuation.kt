package app.network

import com.veldevo.app.stock.verification.R
import retrofit2.HttpException
import java.util.Locale

//this suspending method fetches a new access token with the stored refresh token
suspend fun TokenAuthenticator.getNewToken(): String {
    val preferences = this.preferences

    // Try refresh token by using a special api call
    val refreshTokenKey = context.getString(R.string.pref_user_refresh_token)
    val refreshToken = preferences.getString(refreshTokenKey, "")
    o.a.a.d.a("Refresh Token [redacted]")

    // Clear the stored access token
    val tokenKey = context.getString(R.string.pref_user_token)
    preferences.putString(tokenKey, "")

    val response = try {
        o.a.a.d.e("Fetching new access token")
        val authResponse = profileRepositoryLazy.value.refreshToken(refreshToken.toString())
        authResponse
    }
    catch (httpException: HttpException){
        o.a.a.d.a("Unable to fetch token")
        val message = httpException.response()!!.errorBody()!!.string()
        o.a.a.d.a(message)
        o.a.a.d.b(httpException)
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
        return "${tokenType?.toUpperCase(Locale.getDefault())} $newAccessToken"

    }
}
