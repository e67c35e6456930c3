package app.login

import app.core.ApiResult
import app.roles.model.AuthToken
import timber.log.Timber

internal suspend fun LoginViewModel.logoutKeyCloak(credentials: AuthToken?) {
    try {
        val refreshToken = credentials!!.refreshToken!!
        val result = keycloakRepository.logoutUser(
            refreshToken
        )
        if (result is ApiResult.Success) {
            preferences.clear()
            Timber.d("Logout keycloak")
        } else {
            preferences.clear()
        }
    } catch (e: NullPointerException) {
        Timber.d("Refresh token not found")
    }
    preferences.clear()
}
