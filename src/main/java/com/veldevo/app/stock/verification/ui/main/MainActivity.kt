/*
 * Hosts the main navigation graph under a toolbar, switches location tracking on and off with the
 * activity's start and stop, and handles sign-out. onCreate sets up the view, the toolbar, the
 * location client, the Koin-resolved VerificationUseCase and the nav controller. It also watches
 * verifiedLiveData to move to the login screen. The logout item only hands the refresh token to
 * the view model, and a location permission granted later restarts tracking through the same
 * LocationObserver.
 */
package com.veldevo.app.stock.verification.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import app.base.BaseViewModelActivity
import app.main.location.LocationObserver
import app.main.location.VerificationUseCase
import app.main.location.clearToken
import app.ui.binding.ToolbarBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.veldevo.app.stock.verification.R
import com.veldevo.app.stock.verification.ui.login.LoginActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MainActivity : BaseViewModelActivity<VerificationUseCase>() {

    lateinit var binding: ToolbarBinding
    lateinit var navController: NavController
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    lateinit var locationCallback: LocationCallback
    // the newest location, kept by LocationUpdateCallback and LastLocationListener
    var location: Location? = null
    private val locationObserver = LocationObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The toolbar must be the support action bar before setupActionBarWithNavController, which
        // drives its title and up arrow from the graph.
        setSupportActionBar(binding.toolbar)
        // onStop stops the updates even when onStart only asked for the permission
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        viewModel = getViewModel<VerificationUseCase>()
        // The cast fails unless activity_main holds a NavHostFragment with the id main_nav_host.
        navController = (supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).navController
        setupActionBarWithNavController(navController)
        // Only true leaves: the login screen starts and finish() removes this one, so Back cannot
        // return to it; false or null change nothing.
        viewModel.verifiedLiveData.observe(this, Observer { signedOut ->
            if (signedOut == true) {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        })
    }

    // location is tracked while the screen is in front
    override fun onStart() {
        super.onStart()
        locationObserver.onChanged(true)
    }

    override fun onStop() {
        // Tracking is switched off before super.onStop, while the activity is still started.
        locationObserver.onChanged(false)
        super.onStop()
    }

    fun requestLocationPermissions() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            LOCATION_PERMISSION_REQUEST
        )
    }

    // tracking starts once the user grants the permission that LocationObserver asked for
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any granted entry counts: fine denied and coarse granted give [-1, 0], which contains
        // PERMISSION_GRANTED (0), so tracking starts.
        if (requestCode == LOCATION_PERMISSION_REQUEST && PackageManager.PERMISSION_GRANTED in grantResults) {
            locationObserver.onChanged(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_about -> {
            navController.navigate(R.id.aboutFragment)
            true
        }
        R.id.action_logout -> {
            // The refresh token is read under the key held in pref_user_refresh_token, or null
            // when absent. Leaving this screen happens in the verifiedLiveData observer, not here.
            val refreshToken = viewModel.preferences.getString(getString(R.string.pref_user_refresh_token), null)
            viewModel.viewModelScope.launch { viewModel.clearToken(refreshToken) }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Up goes back in the graph first; the default handling runs only when there is no earlier
     * destination.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()

    override fun getSnackbarView(): View = binding.root

    companion object {
        const val LOCATION_PERMISSION_REQUEST = 1
    }
}
