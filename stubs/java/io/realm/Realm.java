// Stand-in for io.realm.Realm: an in-memory object store per configuration name, with only the members the app calls.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Realm implements Closeable {
    private static final Map<String, List<RealmModel>> stores = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private final List<RealmModel> objects;

    private Realm(List<RealmModel> objects) {
        this.objects = objects;
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(stores.computeIfAbsent(defaultConfiguration.name, name -> new ArrayList<>()));
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (objects) {
            transaction.execute(this);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(objects, clazz);
    }

    /**
     * Realm's copyToRealm returns a new managed copy, and copyFromRealm returns a detached copy.
     * This stub stores and returns the very same object, so later changes to it show in the store
     * without a transaction.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        objects.add(object);
        return object;
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return object;
    }

    @Override
    public void close() {
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
