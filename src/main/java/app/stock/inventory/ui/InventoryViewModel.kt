package app.stock.inventory.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.data.ProfileRepository
import app.auth.data.getProfile
import app.base.BaseViewModel
import app.handleResponse
import app.network2.Result
import app.network2.safeApiCall
import app.roles.model.Role
import app.stock.inventory.data.InventoryApi
import app.stock.inventory.data.StockItem
import kotlinx.coroutines.launch

// Loads on background threads (the fragment launches on Dispatchers.IO), so values are posted
class InventoryViewModel(profileRepository: ProfileRepository, private val api: InventoryApi) : BaseViewModel() {
    val items = MutableLiveData<List<StockItem>>()
    val progress = MutableLiveData<Boolean>()
    // the signed-in user's profile role, whose warehouses the tabs show
    val role = MutableLiveData<Role>()
    /**
     * This holds every page shown so far and changes only inside synchronized(loaded), because
     * answers may arrive on different threads.
     */
    private val loaded = mutableListOf<StockItem>()
    // set while a search's answer is shown: that answer is the whole list, so no warehouse page is added to it
    @Volatile
    private var searching = false

    init {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so values are set directly here, unlike the
            // posts in show().
            when (val result = profileRepository.getProfile()) {
                is Result.Success -> role.value = result.data
                is Result.Error -> errorLiveData.value = result.message
                is Result.GenericError -> errorLiveData.value = result.message
            }
        }
    }

    // page 0 starts the list again (back to the warehouse's pages after a search); a later page adds to it
    suspend fun loadPage(warehouseCode: String, page: Int) {
        // A later page asked for while a search is shown is dropped before any request is made.
        if (page == 0) searching = false else if (searching) return
        show(page) { api.stock(warehouseCode, page) }
    }

    suspend fun search(text: String, zoneCode: String) {
        // The flag is set before the request, so a page already on its way is not added to the
        // search's answer.
        searching = true
        show(0) { api.search(zoneCode, text) }
    }

    private suspend fun show(page: Int, call: suspend () -> retrofit2.Response<List<StockItem>>) {
        progress.postValue(true)
        when (val result = safeApiCall { handleResponse(call()) }) {
            is Result.Success -> synchronized(loaded) {
                // a later page that answers after a search began is not added to the search's answer
                if (page == 0) loaded.clear() else if (searching) return@synchronized
                // For example, pages 0, 1 and 2 of 20 items each leave 60 items in loaded, in the
                // order they answered.
                loaded.addAll(result.data)
                // A copy is posted, so later changes to loaded never alter a list that observers
                // already hold.
                items.postValue(loaded.toList())
            }
            is Result.Error -> errorLiveData.postValue(result.message)
            is Result.GenericError -> errorLiveData.postValue(result.message)
        }
        // The spinner is turned off after a success or an error alike.
        progress.postValue(false)
    }
}

/**
 * This is a launchable block that loads one page, and the caller picks its scope and dispatcher.
 */
fun loadPageBlock(viewModel: InventoryViewModel, warehouseCode: String, page: Int): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { viewModel.loadPage(warehouseCode, page) }

fun searchInventoryBlock(viewModel: InventoryViewModel, text: String, zoneCode: String): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { viewModel.search(text, zoneCode) }
