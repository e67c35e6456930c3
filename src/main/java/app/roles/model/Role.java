/*
 * Realm-stored role record filled by Gson. It holds a role name, a Warehouses group read from the
 * key associatedWarehouses, and a Zone. Both constructors leave all three fields null. The no-arg
 * constructor delegates with 7 as the last argument, the same call RealmRoleSource and
 * RoleQueryTransaction use to build a default role.
 */
package app.roles.model;

import com.google.gson.annotations.SerializedName;

import app.warehouse.store.RoleRealmInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class Role extends RealmObject implements RoleRealmInterface {
    @SerializedName("associatedWarehouses")
    private Warehouses warehouses;
    @SerializedName("roleName")
    private String roleName;
    @SerializedName("zone")
    private Zone zone;

    // The passed values are not used; every field starts out as null.
    public Role(String str, Warehouses warehouseMapRealmInterface, Zone zone, int i) {
        int i2 = i & 1;
        int i3 = i & 2;
        int i4 = i & 4;
        // A proxy instance gets its object context injected before the setters run and again after
        // them.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setRoleName(null);
        setWarehouses(null);
        setZone(null);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Role() {
        this(null, null, null, 7);
        // A proxy is injected once more here, after the delegated constructor has already done so
        // twice.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Zone getZone() {
        return this.zone;
    }

    @Override
    public void setZone(Zone zone) {
        this.zone = zone;
    }

    @Override
    public String getRoleName() {
        return this.roleName;
    }

    @Override
    public void setWarehouses(Warehouses warehouseMapRealmInterface) {
        this.warehouses = warehouseMapRealmInterface;
    }

    @Override
    public Warehouses getWarehouses() {
        return this.warehouses;
    }

    @Override
    public void setRoleName(String str) {
        this.roleName = str;
    }
}
