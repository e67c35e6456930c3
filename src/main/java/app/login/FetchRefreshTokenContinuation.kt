/*
 * Refreshes Keycloak tokens through keycloakRepository and reports the result on the view model's
 * LiveData: success sets keycloakTokenLiveData, while either error variant sets errorLiveData.
 * RefreshTokenCoroutine wraps the call as a suspend lambda over CoroutineScope so a coroutine
 * builder can run it.
 */
package app.login

import app.network2.Result as ApiResult
import app.auth.data.fetchRefreshToken
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun LoginViewModel.fetchRefreshToken(refreshToken: String) {
    when (val result = keycloakRepository.fetchRefreshToken(refreshToken)) {
        is ApiResult.Success -> {
            Timber.d("Token Returned")
            // LiveData.value must be set on the main thread, so this function has to run there.
            keycloakTokenLiveData.value = result.data
        }
        is ApiResult.Error -> {
            errorLiveData.value = result.message.toString()
        }
        is ApiResult.GenericError -> {
            // A GenericError with a null message falls back to the fixed credentials text.
            errorLiveData.value = result.message ?: "Invalid Credentials."
        }
    }
}

// the coroutine LoginStateObserver launches to refresh the tokens
class RefreshTokenCoroutine(
    private val viewModel: LoginViewModel,
    private val refreshToken: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchRefreshToken(refreshToken)
}
