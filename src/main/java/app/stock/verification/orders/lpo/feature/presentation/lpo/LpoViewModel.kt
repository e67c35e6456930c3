/*
 * Fetches or submits one GRN through LpoApi; both go through show(), which turns the Response into
 * a Result via safeApiCall and handleResponse. A success sets items, then status, from the
 * returned GRN; a failure posts its message to errorLiveData.
 */
package app.stock.verification.orders.lpo.feature.presentation.lpo

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.handleResponse
import app.network2.Result
import app.network2.safeApiCall
import app.stock.verification.orders.lpo.feature.data.Grn
import app.stock.verification.orders.lpo.feature.data.GrnItem
import app.stock.verification.orders.lpo.feature.data.LpoApi
import retrofit2.Response

class LpoViewModel(private val api: LpoApi) : BaseViewModel() {
    // the GRN's items and its verification status
    @JvmField
    val items = MutableLiveData<List<GrnItem>>()
    @JvmField
    val status = MutableLiveData<String>()

    suspend fun fetch(grnCode: String) = show { api.grn(grnCode) }

    suspend fun submit(grnCode: String) = show { api.submit(grnCode) }

    /**
     * On failure, items and status keep their last values, so the screen still shows the last GRN
     * loaded.
     */
    private suspend fun show(call: suspend () -> Response<Grn>) {
        when (val result = safeApiCall { handleResponse(call()) }) {
            is Result.Success -> {
                items.value = result.data.items
                status.value = result.data.status
            }
            is Result.Error -> errorLiveData.value = result.message
            is Result.GenericError -> errorLiveData.value = result.message
        }
    }
}
