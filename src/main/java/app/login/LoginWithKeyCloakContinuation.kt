package app.login

import app.core.ApiResult
import timber.log.Timber

internal suspend fun LoginViewModel.loginWithKeyCloak(username: String?, password: String?, clientId: String) {
    val keycloakResponse = keycloakRepository.getNewAccessToken(username, password, clientId)

    when (keycloakResponse) {
        is ApiResult.Success -> {
            Timber.d("Token Returned")
            keycloakTokenLiveData.value = keycloakResponse.data
        }
        is ApiResult.Error -> {
            errorLiveData.value = keycloakResponse.message.toString()
        }
        is ApiResult.Failure -> {
            errorLiveData.value = keycloakResponse.message ?: "Invalid Credentials."
        }
    }
}
