/*
 * Exchanges an authorization code, together with the client id and redirect URI, for Keycloak
 * tokens and publishes the outcome: success goes to keycloakTokenLiveData and both error variants
 * go to errorLiveData. LoginWithKeycloakCoroutine captures the three strings and forwards them
 * when invoked inside a coroutine scope.
 */
package app.login

import app.network2.Result as ApiResult
import app.auth.data.getNewAccessToken
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun LoginViewModel.loginWithKeyCloak(code: String, clientId: String, redirectUri: String) {
    // The repository takes clientId, redirectUri, code in that order, which differs from this
    // function's own parameter order.
    val keycloakResponse = keycloakRepository.getNewAccessToken(clientId, redirectUri, code)

    when (keycloakResponse) {
        is ApiResult.Success -> {
            Timber.d("Token Returned")
            keycloakTokenLiveData.value = keycloakResponse.data
        }
        is ApiResult.Error -> {
            errorLiveData.value = keycloakResponse.message.toString()
        }
        is ApiResult.GenericError -> {
            // A GenericError with no message shows the fixed credentials text.
            errorLiveData.value = keycloakResponse.message ?: "Invalid Credentials."
        }
    }
}

// the coroutine DeepLinkObserver launches to exchange the authorization code
class LoginWithKeycloakCoroutine(
    private val viewModel: LoginViewModel,
    private val code: String,
    private val clientId: String,
    private val redirectUri: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loginWithKeyCloak(code, clientId, redirectUri)
}
