/*
 * Mirrors Android connectivity callbacks into the shared NetworkState flag: onAvailable writes
 * true and onLost writes false.
 */
package app.network2;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkMonitorCallback extends ConnectivityManager.NetworkCallback {

    @Override
    public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // Both writes go through the first entry of Companion.properties, which the observable
        // only passes on to its change log.
        NetworkState.isConnected.setValue(NetworkState.Companion, NetworkState.Companion.properties[0], Boolean.TRUE);
    }

    @Override
    public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        NetworkState.isConnected.setValue(NetworkState.Companion, NetworkState.Companion.properties[0], Boolean.FALSE);
    }

}
