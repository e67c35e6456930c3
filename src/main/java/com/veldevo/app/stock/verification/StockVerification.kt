/*
 * Sets up the application process once at start: it starts Koin from AndroidContextInit, publishes
 * the instance in a companion field, registers network callbacks, plants a Timber debug tree,
 * initialises Realm and then either requests a Firebase instance ID or logs the stored
 * registration token. The order inside onCreate matters, because prefs and realmConfiguration are
 * resolved through Koin and can only be read after startKoin has run.
 */
package com.veldevo.app.stock.verification

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.veldevo.app.stock.verification.data.AppPreferences
import app.network2.NetworkMonitorCallback as NetworkStateCallback
import app.stock.verification.messaging.AndroidContextInit
import app.stock.verification.messaging.TokenRegistrationListener
import io.realm.Realm
import io.realm.RealmConfiguration
import org.koin.android.ext.android.inject
import org.koin.core.context.startKoin
import timber.log.Timber

class StockVerification : Application() {

    companion object {
        lateinit var instance: StockVerification
    }

    val prefs: AppPreferences by inject()
    /**
     * Resolved lazily by Koin on first access, so reading it before startKoin throws.
     */
    private val realmConfiguration: RealmConfiguration by inject()

    override fun onCreate() {
        super.onCreate()
        //define all koin dependencies
        startKoin(appDeclaration = { AndroidContextInit(this@StockVerification).invoke(this) })

        // Lateinit, so reading instance before this line runs throws
        // UninitializedPropertyAccessException.
        instance = this

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCallback = NetworkStateCallback()
        // This registers a separate, new callback for every network, whatever the API level, in
        // addition to the one chosen below.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            NetworkStateCallback()
        )
        // From API 24 the callback follows only the default network; older versions fall back to
        // an empty request that matches any network.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                networkCallback
            )
        }

        Timber.plant(Timber.DebugTree())

        Realm.init(this)
        // Must follow Realm.init; this line also triggers the Koin lookup of realmConfiguration.
        Realm.setDefaultConfiguration(realmConfiguration)

        // Fetch a registration token only when none is stored yet
        if (prefs.getString(getString(R.string.pref_registration_token), "") == null) {
            // The result arrives asynchronously and is passed to TokenRegistrationListener.
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(TokenRegistrationListener<InstanceIdResult>(this))
        } else {
            Timber.d(prefs.getString(getString(R.string.pref_registration_token), ""))
        }
    }
}
