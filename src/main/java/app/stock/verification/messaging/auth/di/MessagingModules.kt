package app.stock.verification.messaging.auth.di

import org.koin.core.module.Module
import org.koin.dsl.module

// The auth feature's Koin modules, loaded when the landing screen first shows
object MessagingModules {
    @JvmField
    val modules: List<Module> = listOf(module { })
}
