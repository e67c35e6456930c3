/*
 * Loads one transfer request and approves or rejects it through TransfersApi. Each call is wrapped
 * by safeApiCall and handleResponse into a Result, and show() puts a success into requestLiveData
 * and totalLiveData and either error kind into errorLiveData.
 */
package app.stock.verification.messaging.module.ui.request

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.handleResponse
import app.network2.Result
import app.network2.safeApiCall
import app.stock.verification.messaging.module.data.TransferRequest
import app.stock.verification.messaging.module.data.TransfersApi
import retrofit2.Response

class RequestViewModel(private val api: TransfersApi) : BaseViewModel() {
    @JvmField
    val requestLiveData = MutableLiveData<TransferRequest>()
    @JvmField
    val totalLiveData = MutableLiveData<Double>()

    suspend fun fetchRequest(code: String) = show(safeApiCall { handleResponse(api.request(code)) })

    suspend fun approve(code: String) = decide { api.approve(code) }

    suspend fun reject(code: String) = decide { api.reject(code) }

    private suspend fun decide(call: suspend () -> Response<TransferRequest>) {
        val result = safeApiCall { handleResponse(call()) }
        show(result)
        if (result is Result.Success) {
            // E.g. code TR7 with status APPROVED posts "Request TR7 approved."; a null status
            // leaves that word empty.
            shortMessage.value = "Request ${result.data.code} ${result.data.status.orEmpty().lowercase()}."
        }
    }

    private fun show(result: Result<TransferRequest>) {
        when (result) {
            is Result.Success -> {
                // The request must be stored before the total: TotalObserver reads requestLiveData
                // when the total changes.
                requestLiveData.value = result.data
                totalLiveData.value = result.data.total
            }
            is Result.Error -> errorLiveData.value = result.message
            is Result.GenericError -> errorLiveData.value = result.message
        }
    }
}
