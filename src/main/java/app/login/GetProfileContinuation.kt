package app.login

import app.core.ApiResult
import com.google.gson.Gson

internal suspend fun LoginViewModel.getProfile() {
    when (val result = authRepository.getProfile()) {
        is ApiResult.Success -> {
            preferences.save("PROFILE", Gson().toJson(result.data))
        }
        is ApiResult.Error -> {
            errorLiveData.value = "An unknown error has occurred."
        }
    }
}
