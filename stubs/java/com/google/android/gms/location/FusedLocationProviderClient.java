// Stand-in for Play services' FusedLocationProviderClient: hands on to Android's LocationManager (GPS provider), and
// refuses updates and the last location without location permission.
package com.google.android.gms.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("MissingPermission")
public final class FusedLocationProviderClient {
    // one LocationManager listener per callback, shared by every client of the process as Play services does
    private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();
    private final LocationManager locationManager;
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        checkPermission();
        removeLocationUpdates(callback);
        LocationListener listener = new LocationListener() {
            private int updates;

            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                if (++updates >= request.getNumUpdates()) {
                    removeLocationUpdates(callback);
                }
            }
        };
        synchronized (listeners) {
            listeners.put(callback, listener);
        }
        // Play services' fused provider mixes GPS, Wi-Fi and cell data, aims at the request's
        // interval and honours its priority. This stub asks only the GPS provider, uses
        // fastestInterval as the minimum time between updates, and ignores priority.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getFastestInterval(), 0f, listener,
                looper != null ? looper : Looper.getMainLooper());
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (listeners) {
            listener = listeners.remove(callback);
        }
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    public Task<Location> getLastLocation() {
        checkPermission();
        return Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    // the real client refuses location calls until fine or coarse location is granted
    private void checkPermission() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("location needs the ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission");
        }
    }
}
