/*
 * Fetches the user profile through authRepository and, on success, stores it as JSON under the
 * "PROFILE" preference key; an Error posts a fixed message to errorLiveData instead.
 * FetchProfileCoroutine wraps the call as a suspend lambda over CoroutineScope.
 */
package app.login

import app.network2.Result as ApiResult
import app.auth.data.getProfile
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun LoginViewModel.getProfile() {
    when (val result = authRepository.getProfile()) {
        is ApiResult.Success -> {
            preferences.putString("PROFILE", Gson().toJson(result.data))
        }
        is ApiResult.Error -> {
            errorLiveData.value = "An unknown error has occurred."
        }
    }
}

// the coroutine TokenObserver launches to fetch the signed-in user's profile
class FetchProfileCoroutine(private val viewModel: LoginViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getProfile()
}
