/*
 * Runs one link request and reports it through two LiveData: status is true for the whole call,
 * and result receives the server's message or the error text.
 */
package app.stock.verification.messaging.auth.presentation.linking

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.SingleEventLiveData
import app.handleResponse
import app.network2.Result
import app.network2.safeApiCall
import app.stock.verification.messaging.auth.data.LinkRequest
import app.stock.verification.messaging.auth.data.LinkingApi

class LinkingViewModel(private val api: LinkingApi) : BaseViewModel() {
    // true while the link request runs
    @JvmField
    val statusLiveData = MutableLiveData(false)
    // the server's answer, or its error
    @JvmField
    val resultLiveData = SingleEventLiveData<String>()

    suspend fun requestLink(email: String) {
        // setValue requires the main thread, so requestLink must run on a main-dispatcher
        // coroutine.
        statusLiveData.value = true
        resultLiveData.value = when (val result = safeApiCall { handleResponse(api.requestLink(LinkRequest(email))) }) {
            is Result.Success -> result.data.message
            is Result.Error -> result.message
            is Result.GenericError -> result.message
            else -> null
        }
        // Reached after failures too, because safeApiCall returns errors rather than throwing.
        statusLiveData.value = false
    }
}
