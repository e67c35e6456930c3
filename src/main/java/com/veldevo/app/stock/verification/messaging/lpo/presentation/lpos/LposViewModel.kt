/*
 * Loads a zone's LPOs page by page from LpoApi, keeping the growing list and a loading flag in
 * LiveData and sending failures to errorLiveData.
 */
package com.veldevo.app.stock.verification.messaging.lpo.presentation.lpos

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.handleResponse
import app.network2.Result
import app.network2.safeApiCall
import app.stock.verification.orders.lpo.feature.data.Lpo
import app.stock.verification.orders.lpo.feature.data.LpoApi

class LposViewModel(private val api: LpoApi) : BaseViewModel() {
    // the LPOs loaded so far, page after page
    @JvmField
    val lpos = MutableLiveData<List<Lpo>>(emptyList())
    @JvmField
    val loading = MutableLiveData(false)

    suspend fun loadLpos(zoneCode: String, page: Int) {
        loading.value = true
        // Page 0 replaces the list and any other page appends: with 20 rows loaded, a page 1 of 20
        // more gives 40. Either error kind leaves the list as it was.
        when (val result = safeApiCall { handleResponse(api.lpos(zoneCode, page)) }) {
            is Result.Success -> lpos.value = if (page == 0) result.data else lpos.value.orEmpty() + result.data
            is Result.Error -> errorLiveData.value = result.message
            is Result.GenericError -> errorLiveData.value = result.message
        }
        loading.value = false
    }
}
