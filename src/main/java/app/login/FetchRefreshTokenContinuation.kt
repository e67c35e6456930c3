package app.login

import app.core.ApiResult
import timber.log.Timber

internal suspend fun LoginViewModel.fetchRefreshToken(refreshToken: String) {
    when (val result = keycloakRepository.fetchRefreshToken(refreshToken)) {
        is ApiResult.Success -> {
            Timber.d("Token Returned")
            keycloakTokenLiveData.value = result.data
        }
        is ApiResult.Error -> {
            errorLiveData.value = result.message.toString()
        }
        is ApiResult.Failure -> {
            errorLiveData.value = result.message ?: "Invalid Credentials."
        }
    }
}
