/*
 * One Koin module that builds the link and phone APIs from the Retrofit definition and hands each
 * to its view model's constructor.
 */
package app.stock.verification.messaging.auth.di

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel
import retrofit2.Retrofit
import app.stock.verification.messaging.auth.data.LinkingApi
import app.stock.verification.messaging.auth.data.PhoneApi
import app.stock.verification.messaging.auth.presentation.phone.PhoneViewModel
import app.stock.verification.messaging.auth.presentation.linking.LinkingViewModel

// The auth feature's Koin modules, loaded when the landing screen first shows
object MessagingModules {
    @JvmField
    val modules: List<Module> = listOf(module {
        // A factory builds a new API proxy on each lookup, and get<Retrofit>() fails unless some
        // loaded module defines Retrofit.
        factory { get<Retrofit>().create(LinkingApi::class.java) }
        viewModel { LinkingViewModel(get()) }
        factory { get<Retrofit>().create(PhoneApi::class.java) }
        viewModel { PhoneViewModel(get()) }
    })
}
