// Stand-in for io.realm.RealmQuery: queries the in-memory store of the stand-in Realm.
package io.realm;

import java.util.List;

public final class RealmQuery<E extends RealmModel> {
    private final List<RealmModel> objects;
    private final Class<E> clazz;

    RealmQuery(List<RealmModel> objects, Class<E> clazz) {
        this.objects = objects;
        this.clazz = clazz;
    }

    public E findFirst() {
        for (RealmModel object : objects) {
            if (clazz.isInstance(object)) {
                return clazz.cast(object);
            }
        }
        return null;
    }
}
