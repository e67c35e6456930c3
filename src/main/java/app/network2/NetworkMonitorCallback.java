package app.network2;

import android.net.ConnectivityManager;
import android.net.Network;

import j.t.c.j_2;

public final class NetworkMonitorCallback extends ConnectivityManager.NetworkCallback {

    @Override
    public void onAvailable(Network network) {
        j_2.e(network, "network");
        NetworkState.isConnected.a(NetworkState.Companion, NetworkState.Companion.properties[0], Boolean.TRUE);
    }

    @Override
    public void onLost(Network network) {
        j_2.e(network, "network");
        NetworkState.isConnected.a(NetworkState.Companion, NetworkState.Companion.properties[0], Boolean.FALSE);
    }

}
