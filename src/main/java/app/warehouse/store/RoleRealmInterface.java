/*
 * Declares get and set pairs for a role's name, its Warehouses and its Zone.
 */
package app.warehouse.store;

import app.roles.model.Warehouses;
import app.roles.model.Zone;

public interface RoleRealmInterface {
    String getRoleName();

    void setRoleName(String value);

    Warehouses getWarehouses();

    void setWarehouses(Warehouses value);

    Zone getZone();

    void setZone(Zone value);
}
