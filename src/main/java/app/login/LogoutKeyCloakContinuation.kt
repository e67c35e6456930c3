/*
 * Ends the Keycloak session by sending the stored refresh token to keycloakRepository.logoutUser,
 * then clears preferences whatever the outcome. LogoutCoroutine carries the credentials into that
 * call.
 */
package app.login

import app.network2.Result as ApiResult
import app.auth.data.logoutUser
import app.roles.model.AuthToken
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun LoginViewModel.logoutKeyCloak(credentials: AuthToken?) {
    try {
        // A null credentials or refresh token throws NullPointerException here, which is caught
        // below and skips the network call.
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
    // Runs on every path, including the caught one, so preferences are cleared even when no token
    // was found.
    preferences.clear()
}

// the coroutine TokenObserver launches to end the Keycloak session
class LogoutCoroutine(private val viewModel: LoginViewModel, private val credentials: AuthToken?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.logoutKeyCloak(credentials)
}
