package com.veldevo.app.stock.verification.home.di

import com.veldevo.app.stock.verification.home.presentation.dashboard.HomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

// The home feature's Koin modules, loaded when the home screen first shows
object HomeModules {
    @JvmField
    val modules: List<Module> = listOf(module { viewModel { HomeViewModel(get()) } })
}
