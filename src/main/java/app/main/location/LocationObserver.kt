/*
 * Starts or stops location tracking on MainActivity as a Boolean LiveData changes. On true it
 * builds a high-accuracy request, installs a LocationUpdateCallback, asks for permission when
 * neither location permission is held, subscribes to updates, offers a settings dialog when the
 * GPS provider is off, and registers LastLocationListener for the last known location. On false it
 * unsubscribes the stored callback. The activity's locationCallback and
 * fusedLocationProviderClient fields carry state between the two branches.
 */
package app.main.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.veldevo.app.stock.verification.R
import com.veldevo.app.stock.verification.ui.main.MainActivity
import timber.log.Timber

class LocationObserver(
    private val activity: MainActivity
) : Observer<Boolean> {

    /**
     * A null value matches neither branch, so nothing happens.
     */
    override fun onChanged(it: Boolean?) {
        if (it == true) {

            activity.apply {

                // Updates come every 1000 ms, or as often as every 1 ms, and the request ends
                // after five of them.
                val locationRequest = LocationRequest.create().apply {
                    isWaitForAccurateLocation = true
                    interval = 1000
                    fastestInterval = 1
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    numUpdates = 5
                }

                // Stored on the activity so the false branch can remove this same callback.
                locationCallback = LocationUpdateCallback(activity)

                // Ask for permission only when neither fine nor coarse location is granted
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                ) {
                    // return@apply leaves the whole apply block, so on this path no updates are
                    // requested, no dialog is shown and fusedLocationProviderClient is not
                    // assigned.
                    return@apply requestLocationPermissions()
                }

                // Looper.myLooper() is the main looper here, since LiveData calls observers on the
                // main thread, so updates arrive there.
                LocationServices.getFusedLocationProviderClient(activity)
                    .requestLocationUpdates(
                        locationRequest, locationCallback, Looper.myLooper()
                    )

                // Only the GPS provider is checked; if the query throws, the exception is logged
                // and GPS counts as disabled.
                fun isProviderEnabled(ctx: Context): Boolean {
                    val lManager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    var gpsEnabled = false

                    try {
                        gpsEnabled = lManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }

                    return gpsEnabled
                }

                // Not cancelable, so back presses and outside taps leave the dialog open and only
                // its buttons close it.
                val kycAlert = MaterialAlertDialogBuilder(activity,R.style.MyRounded_MaterialComponents_MaterialAlertDialog).apply{

                    this.setView(R.layout.dialog_custom)
                        this.setCancelable(false)

                }

                fun openDialog() : AlertDialog {

                    // The buttons are looked up after show() because the custom layout's views
                    // exist only once the dialog is displayed.
                    val alertDialog = kycAlert.show()

                    val btnOk =  alertDialog.findViewById<MaterialButton>(R.id.dgAcceptActionBTN)
                    val btnCancel =  alertDialog.findViewById<MaterialButton>(R.id.dgRejectActionBTN)
                   btnOk?.apply {
                        activity.getString(R.string.common_google_play_services_enable_button)
                            .also { text = it }
                        setOnClickListener {
                            val callGPSSettingIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            // Opens the system location settings so the user can turn the provider
                            // on.
                            startActivity(callGPSSettingIntent)
                            alertDialog.dismiss()
                        }
                   }

                    btnCancel?.apply {
                        setOnClickListener {
                          alertDialog.cancel()
                        }
                    }

                    return alertDialog

                }



                if (!isProviderEnabled(activity)) {
                openDialog()
                }

                fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestLocationPermissions()
                }


                // The task can succeed with a null location when the device has none cached.
                fusedLocationProviderClient.lastLocation.addOnSuccessListener(
                    LastLocationListener(
                        activity
                    )
                )

            }
        }else if (it == false) {
            activity.apply{

                // Unsubscribes the callback installed by the most recent true value.
                fusedLocationProviderClient.removeLocationUpdates(locationCallback)

            }
        }
    }
}
