package app.roles.source;

import app.roles.model.Role;

import io.realm.Realm;
import io.realm.RealmModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Collections;

public final class RoleQueryTransaction implements Realm.Transaction {
    public final Ref.ObjectRef result;

    // Looks up the first stored role, storing a default one when none exists,
    // and hands a detached copy to the result holder.
    @Override
    public final void execute(Realm realm) {
        Intrinsics.checkNotNullExpressionValue(realm, "r");
        boolean notRealmModel = !RealmModel.class.isAssignableFrom(Role.class);

        RealmModel found;
        if (!notRealmModel) {
            found = realm.where(Role.class).findFirst();
        } else {
            found = null;
        }

        Role existing = (Role) found;
        Role role = existing == null ? realm.copyToRealm(new Role(null, null, null, 7)) : existing;
        this.result.element = (Role) realm.copyFromRealm(role);
    }

    public RoleQueryTransaction(Ref.ObjectRef holder) {
        this.result = holder;
    }
}
