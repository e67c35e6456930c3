package app.network2;

import j.t.c.j_2;
import j.t.c.m_2;
import j.x.g_2;

/**
 * Class to keep track of whenever our application network has changed.
 */
public final class NetworkState {

    public static final j.u.b isConnected;

    public static final Companion Companion;

    static {
        Companion = new NetworkState.Companion(null);
        isConnected = new j.u.a(false) {
            @Override
            public void c(g_2 property, Object oldValue, Object newValue) {
                j_2.e(property, "property");
                boolean nowConnected = (Boolean) newValue;
                boolean wasConnected = (Boolean) oldValue;
                String message = "Value " + property + " updated from " + wasConnected + ", to " + nowConnected;
                Object[] args = new Object[0];
                o.a.a.d_5.a(message, args);
            }
        };
    }

    public static final class Companion {

        public Companion(j.t.c.f_2 marker) {}

        public Companion() {}

        public static final g_2[] properties = new g_2[]{new m_2(NetworkState.Companion.class, "isNetworkConnected", "isNetworkConnected()Z", 0)};
    }
}
