/*
 * Registers the LPO feature's dependencies with Koin: an LpoApi built from an injected Retrofit,
 * and three view models, each built with one injected dependency.
 */
package com.veldevo.app.stock.verification.messaging.lpo.di.modules

import app.stock.verification.orders.lpo.feature.data.LpoApi
import app.stock.verification.orders.lpo.feature.presentation.grns.GrnViewModel
import app.stock.verification.orders.lpo.feature.presentation.lpo.LpoViewModel
import com.veldevo.app.stock.verification.messaging.lpo.presentation.lpos.LposViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

// The LPO feature's Koin modules, loaded when the LPO list first shows
object Modules {
    @JvmField
    val ALL: List<Module> = listOf(module {
        // factory builds a new LpoApi on each injection; Retrofit must be registered by another
        // loaded module.
        factory { get<Retrofit>().create(LpoApi::class.java) }
        viewModel { LposViewModel(get()) }
        viewModel { GrnViewModel(get()) }
        viewModel { LpoViewModel(get()) }
    })
}
