/*
 * Fetches an LPO's GRNs through LpoApi and posts the list to grns, or the failure's message to
 * errorLiveData.
 */
package app.stock.verification.orders.lpo.feature.presentation.grns

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.handleResponse
import app.network2.Result
import app.network2.safeApiCall
import app.stock.verification.orders.lpo.feature.data.Grn
import app.stock.verification.orders.lpo.feature.data.LpoApi

class GrnViewModel(private val api: LpoApi) : BaseViewModel() {
    @JvmField
    val grns = MutableLiveData<List<Grn>>()

    /**
     * A failure leaves grns as it was, so the old list stays on screen.
     */
    suspend fun fetchGrns(lpoCode: String) {
        when (val result = safeApiCall { handleResponse(api.grns(lpoCode)) }) {
            is Result.Success -> grns.value = result.data
            is Result.Error -> errorLiveData.value = result.message
            is Result.GenericError -> errorLiveData.value = result.message
        }
    }
}
