package app.main.location

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener
import com.veldevo.app.stock.verification.ui.main.MainActivity

// Keeps the last known location, when there is one, as the activity's newest location
class LastLocationListener(private val activity: MainActivity) : OnSuccessListener<Location?> {
    override fun onSuccess(location: Location?) {
        // The last known location may be null, and the activity then keeps the location it had.
        location?.let { activity.location = it }
    }
}
