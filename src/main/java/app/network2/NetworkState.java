/*
 * Keeps one process-wide connection flag as a Kotlin observable property that starts false.
 * Writers call setValue with the Companion receiver and Companion.properties[0]. After every
 * write, even one that stores the same value, afterChange logs the old and new value through
 * Timber at debug level.
 */
package app.network2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import timber.log.Timber;

/**
 * Class to keep track of whenever our application network has changed.
 */
public final class NetworkState {

    /**
     * Only non-null Booleans may be written, since afterChange casts and unboxes both the old and
     * the new value.
     */
    public static final ReadWriteProperty isConnected;

    public static final Companion Companion;

    static {
        Companion = new NetworkState.Companion(null);
        isConnected = new ObservableProperty(false) {
            @Override
            public void afterChange(KProperty property, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                boolean nowConnected = (Boolean) newValue;
                boolean wasConnected = (Boolean) oldValue;
                String message = "Value " + property + " updated from " + wasConnected + ", to " + nowConnected;
                Object[] args = new Object[0];
                Timber.d(message, args);
            }
        };
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        /**
         * Holds the single property reference for the flag; its text is what the debug log prints
         * as the property.
         */
        public static final KProperty[] properties = new KProperty[]{new MutablePropertyReference1Impl(NetworkState.Companion.class, "isNetworkConnected", "isNetworkConnected()Z", 0)};
    }
}
