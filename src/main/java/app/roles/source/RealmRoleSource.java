package app.roles.source;

import app.stock.verification.messaging.AppModules;
import app.roles.model.Role;

import app.warehouse.store.p;

import j.t.c.t;

public final class RealmRoleSource implements RoleSource {
    @Override
    public Role getRole() {
        p realm = p.Z();
        Role role;
        try {
            t holder = new t();
            holder.e = null;
            realm.V(new RoleQueryTransaction(holder));
            Role stored = (Role) holder.e;
            if (stored == null) {
                stored = new Role(null, null, null, 7);
            }
            role = stored;
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable rethrown) {
                AppModules.q(realm, error);
                throw rethrown;
            }
        }
        AppModules.q(realm, null);
        return role;
    }
}
