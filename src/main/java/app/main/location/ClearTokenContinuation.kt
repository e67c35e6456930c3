package app.main.location

import app.core.ApiResult

internal suspend fun MainViewModel.clearToken(token: String?) {
        val success =  keycloakRepository.logoutUser(token) is ApiResult.Success
        verifiedLiveData.value = true
        preferences.clear()
    }
