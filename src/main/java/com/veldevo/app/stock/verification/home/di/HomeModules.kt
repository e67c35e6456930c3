package com.veldevo.app.stock.verification.home.di

import com.veldevo.app.stock.verification.home.presentation.dashboard.HomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import app.stock.inventory.data.InventoryApi
import app.stock.inventory.ui.InventoryViewModel

// The home feature's Koin modules, loaded when the home screen first shows
object HomeModules {
    @JvmField
    val modules: List<Module> = listOf(module {
        // ProfileRepository must come from a module that is already loaded.
        viewModel { HomeViewModel(get()) }
        // the inventory screen is reached from home only, and loads no modules of its own
        factory { get<Retrofit>().create(InventoryApi::class.java) }
        // factory builds a new InventoryApi from the shared Retrofit on every resolve.
        viewModel { InventoryViewModel(get(), get()) }
    })
}
