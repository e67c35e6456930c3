/*
 * Reads the stored Role from the default Realm, first creating and storing an empty one when none
 * exists. It returns a copy taken out of Realm with copyFromRealm.
 */
package app.roles.source;

import app.stock.verification.messaging.AppModules;
import app.roles.model.Role;

import io.realm.Realm;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Ref;

public final class RealmRoleSource implements RoleSource {
    @Override
    public Role getRole() {
        Realm realm = Realm.getDefaultInstance();
        Role role;
        try {
            // A Ref holder lets the transaction lambda pass its result back out, since a lambda
            // cannot assign the local variable role.
            Ref.ObjectRef holder = new Ref.ObjectRef();
            holder.element = null;
            realm.executeTransaction(r -> { Role found = r.where(Role.class).findFirst(); holder.element = r.copyFromRealm(found != null ? found : r.copyToRealm(new Role(null, null, null, 7))); });
            Role stored = (Role) holder.element;
            // Falls back to a fresh, unsaved Role if the holder is still null after the
            // transaction.
            if (stored == null) {
                stored = new Role(null, null, null, 7);
            }
            role = stored;
        } catch (Throwable error) {
            // Any error is rethrown after closeFinally closes the realm with that error attached.
            // On success, the realm is closed further down before the role is returned.
            try {
                throw error;
            } catch (Throwable rethrown) {
                CloseableKt.closeFinally(realm, error);
                throw rethrown;
            }
        }
        CloseableKt.closeFinally(realm, null);
        return role;
    }
}
