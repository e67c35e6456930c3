package app.roles.model;

import d.h.c.d0.b;

import app.warehouse.store.h0;
import h.b.p0.n_2;
import app.warehouse.store.x;

public class Role extends x implements h0 {
    @b("associatedWarehouses")
    private Warehouses warehouses;
    @b("roleName")
    private String roleName;
    @b("zone")
    private Zone zone;

    // The passed values are not used; every field starts out as null.
    public Role(String str, Warehouses warehouseMapRealmInterface, Zone zone, int i) {
        int i2 = i & 1;
        int i3 = i & 2;
        int i4 = i & 4;
        boolean isProxy = this instanceof n_2;
        if (isProxy) {
            ((n_2) this).T();
        }
        y(null);
        R(null);
        K(null);
        if (isProxy) {
            ((n_2) this).T();
        }
    }

    public Role() {
        this(null, null, null, 7);
        if (this instanceof n_2) {
            ((n_2) this).T();
        }
    }

    @Override
    public Zone D() {
        return this.zone;
    }

    @Override
    public void K(Zone zone) {
        this.zone = zone;
    }

    @Override
    public String M() {
        return this.roleName;
    }

    @Override
    public void R(Warehouses warehouseMapRealmInterface) {
        this.warehouses = warehouseMapRealmInterface;
    }

    @Override
    public Warehouses r() {
        return this.warehouses;
    }

    @Override
    public void y(String str) {
        this.roleName = str;
    }
}
