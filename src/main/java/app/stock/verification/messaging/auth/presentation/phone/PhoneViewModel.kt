/*
 * Each public call launches its request in the view model's scope and passes the result to answer,
 * which puts any error on errorLiveData and tells whether it succeeded; only a success sets the
 * matching event.
 */
package app.stock.verification.messaging.auth.presentation.phone

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.SingleEventLiveData
import app.handleResponse
import app.network2.Result
import app.network2.safeApiCall
import app.stock.verification.messaging.auth.data.PhoneApi
import app.stock.verification.messaging.auth.data.PhoneCode
import kotlinx.coroutines.launch

// The add-phone and verification screens: a code is sent to the number, then checked
class PhoneViewModel(private val api: PhoneApi) : BaseViewModel() {
    // the number a code was sent to
    @JvmField
    val codeSent = SingleEventLiveData<String>()
    /**
     * Set to true when the server accepts the code and never set to false.
     */
    @JvmField
    val verified = SingleEventLiveData<Boolean>()

    fun sendCode(phoneNumber: String) {
        viewModelScope.launch {
            // A second send while one is pending starts another request, and each success sets
            // codeSent again.
            if (answer(safeApiCall { handleResponse(api.sendCode(PhoneCode(phoneNumber))) })) codeSent.value = phoneNumber
        }
    }

    fun verify(phoneNumber: String, code: String) {
        viewModelScope.launch {
            if (answer(safeApiCall { handleResponse(api.verify(PhoneCode(phoneNumber, code))) })) verified.value = true
        }
    }

    private fun <T> answer(result: Result<T>): Boolean {
        when (result) {
            is Result.Error -> errorLiveData.value = result.message
            is Result.GenericError -> errorLiveData.value = result.message
        }
        return result is Result.Success
    }
}
