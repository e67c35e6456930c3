package app.main.location

import androidx.lifecycle.MutableLiveData
import app.auth.data.KeycloakRepository
import app.base.BaseViewModel
import com.veldevo.app.stock.verification.data.AppPreferences

// MainActivity's view model
class VerificationUseCase(val preferences: AppPreferences, val keycloakRepository: KeycloakRepository) : BaseViewModel() {
    // true once the session has ended and the user must sign in again
    val verifiedLiveData = MutableLiveData<Boolean>()
}
