package app.main.location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.veldevo.app.stock.verification.ui.main.MainActivity

// Keeps each location update as the activity's newest location
class LocationUpdateCallback(private val activity: MainActivity) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        // lastLocation may be null, and the activity then keeps its previous location.
        result.lastLocation?.let { activity.location = it }
    }
}
