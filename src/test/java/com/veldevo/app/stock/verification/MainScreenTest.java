/*
 * Tests the main activity. Home is the first destination, and logout returns to login, reaches the
 * server and clears the stored token. With GPS off, a dialog leads to the location settings.
 * Location updates reach the activity whether the permission is granted before start or only later
 * through the permission result. allowLocation grants fine location and enables the GPS provider,
 * and each test drops one of these to reach another branch.
 */
package com.veldevo.app.stock.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.veldevo.app.stock.verification.ui.login.LoginActivity;
import com.veldevo.app.stock.verification.ui.main.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppScreenTest {

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    private static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void mainShowsHomeAndLogoutEndsTheSession() throws Exception {
        allowLocation();
        MainActivity main = openMain();
        assertEquals(R.id.homeFragment, main.getNavController().getCurrentDestination().getId());

        // Logout finishes asynchronously, so the started intent is polled and kept in a
        // one-element array the lambda can write.
        shadowOf(main).clickMenuItem(R.id.action_logout);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The server records one logout per call, and exactly one must arrive, for user "vera".
        assertEquals(Arrays.asList("vera"), server.logouts);
        // The access token must be removed from preferences, not just emptied, since the null
        // default is what gets compared.
        assertEquals(null, main.viewModel.getPreferences().getString(main.getString(R.string.pref_user_token), null));
    }

    @Test
    public void gpsOffAsksToEnableIt() throws Exception {
        allowLocation();
        // The permission stays granted but the provider is off, so the latest dialog after opening
        // main must be the enable-GPS prompt.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity main = openMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The accept button must start the system location-source settings screen.
        dialog.findViewById(R.id.dgAcceptActionBTN).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void locationUpdatesReachTheActivity() throws Exception {
        allowLocation();
        MainActivity main = openMain();
        simulateLocationReaches(main);
    }

    // without the permission, updates are asked for only once the user grants it
    @Test
    public void trackingWaitsForThePermission() throws Exception {
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = openMain();
        // Without the permission, main asks for fine location when it opens.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        allowLocation();
        // The grant is applied to the application first, so when the result arrives with main's
        // request code, the activity's own permission check passes.
        main.onRequestPermissionsResult(MainActivity.LOCATION_PERMISSION_REQUEST, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        simulateLocationReaches(main);
    }

    private static void simulateLocationReaches(MainActivity main) {
        // Only the longitude is compared, within 0.0001; the latitude just completes the fix.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-1.2921);
        here.setLongitude(36.8219);
        shadowOf(locationManager()).simulateLocation(here);
        // Idling the main looper delivers the simulated update before the activity's location is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(36.8219, main.getLocation().getLongitude(), 0.0001);
    }
}
