// Stand-in for Play services' LocationRequest: the settings that FusedLocationProviderClient hands on to LocationManager.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    long interval = 3_600_000;
    long fastestInterval = 600_000;
    int priority = 102;
    int numUpdates = Integer.MAX_VALUE;
    boolean waitForAccurateLocation;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public LocationRequest setPriority(int value) {
        priority = value;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Play services rejects a count of zero or less with IllegalArgumentException; this stub
     * accepts it.
     */
    public LocationRequest setNumUpdates(int value) {
        numUpdates = value;
        return this;
    }

    public int getNumUpdates() {
        return numUpdates;
    }

    public LocationRequest setWaitForAccurateLocation(boolean value) {
        waitForAccurateLocation = value;
        return this;
    }

    public boolean isWaitForAccurateLocation() {
        return waitForAccurateLocation;
    }
}
