/*
 * Pages through inbound or outbound transfer requests from TransfersApi and keeps every page
 * loaded so far in itemsLiveData. Both fetches pass their page number and Result to show(); a
 * failure posts its message to messageLiveData and leaves the list as it was.
 */
package app.stock.verification.messaging.module.ui.requests

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.SingleEventLiveData
import app.handleResponse
import app.network2.Result
import app.network2.safeApiCall
import app.stock.verification.messaging.module.data.TransferRequest
import app.stock.verification.messaging.module.data.TransfersApi

class RequestsViewModel(private val api: TransfersApi) : BaseViewModel() {
    // the requests loaded so far, page after page
    @JvmField
    val itemsLiveData = MutableLiveData<List<TransferRequest>>(emptyList())
    @JvmField
    val messageLiveData = SingleEventLiveData<String>()

    suspend fun fetchOutbound(source: String, destination: String, page: Int) =
        show(page, safeApiCall { handleResponse(api.outbound(source, destination, page)) })

    suspend fun fetchInbound(source: String, destination: String, date: String, page: Int) =
        show(page, safeApiCall { handleResponse(api.inbound(source, destination, date, page)) })

    // page 0 starts the list again; a later page adds to it
    private fun show(page: Int, result: Result<List<TransferRequest>>) {
        // E.g. 20 loaded plus a page 1 of 20 gives 40; page 0 with 5 leaves 5; a page fetched
        // twice is added twice.
        when (result) {
            is Result.Success -> itemsLiveData.value = if (page == 0) result.data else itemsLiveData.value.orEmpty() + result.data
            is Result.Error -> messageLiveData.value = result.message
            is Result.GenericError -> messageLiveData.value = result.message
        }
    }
}
