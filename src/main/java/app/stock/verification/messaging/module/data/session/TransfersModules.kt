/*
 * Registers one Koin module: a factory that builds TransfersApi from the Retrofit definition on
 * every lookup, and the two transfer view models, each built with one argument that Koin resolves
 * by type.
 */
package app.stock.verification.messaging.module.data.session

import app.stock.verification.messaging.module.data.TransfersApi
import app.stock.verification.messaging.module.ui.request.RequestViewModel
import app.stock.verification.messaging.module.ui.requests.RequestsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

// The transfers feature's Koin modules, loaded when the requests screen first shows
object TransfersModules {
    @JvmField
    val modules: List<Module> = listOf(module {
        factory { get<Retrofit>().create(TransfersApi::class.java) }
        viewModel { RequestsViewModel(get()) }
        viewModel { RequestViewModel(get()) }
    })
}
