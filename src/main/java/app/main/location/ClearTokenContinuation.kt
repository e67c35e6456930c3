/*
 * Logs the token out through keycloakRepository, then marks verification done and clears
 * preferences regardless.
 */
package app.main.location

import app.network2.Result as ApiResult
import app.auth.data.logoutUser

internal suspend fun VerificationUseCase.clearToken(token: String?) {
        val success =  keycloakRepository.logoutUser(token) is ApiResult.Success
        verifiedLiveData.value = true
        preferences.clear()
    }
