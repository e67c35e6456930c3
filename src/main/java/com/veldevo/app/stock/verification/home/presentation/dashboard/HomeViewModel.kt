/*
 * Loads the signed-in user's profile role once, when the view model is created, and exposes its
 * Result as LiveData that starts at Loading.
 */
package com.veldevo.app.stock.verification.home.presentation.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.data.ProfileRepository
import app.auth.data.getProfile
import app.base.BaseViewModel
import app.network2.Result
import app.roles.model.Role
import kotlinx.coroutines.launch

class HomeViewModel(private val profileRepository: ProfileRepository) : BaseViewModel() {
    // the load state of the signed-in user's profile role
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val state = MutableLiveData(Result.Loading.INSTANCE as Result<Role>)

    init {
        // viewModelScope cancels the load when the view model is cleared.
        viewModelScope.launch { state.value = profileRepository.getProfile() }
    }
}
