package app.roles.model;

import d.h.c.d0.b;

import app.warehouse.store.n0;
import h.b.p0.n_2;
import app.warehouse.store.x;

public class Warehouse extends x implements n0 {
    @b("code")
    private String warehouseCode;
    @b("id")
    private String warehouseId;
    @b("name")
    private String warehouseName;
    @b("type")
    private String warehouseType;

    public Warehouse() {
        boolean isProxy = this instanceof n_2;
        if (isProxy) {
            ((n_2) this).T();
        }
        d(null);
        b(null);
        c(null);
        n(null);
        if (isProxy) {
            ((n_2) this).T();
        }
        if (isProxy) {
            ((n_2) this).T();
        }
    }

    @Override
    public String Q() {
        return this.warehouseType;
    }

    @Override
    public String a() {
        return this.warehouseId;
    }

    @Override
    public void b(String str) {
        this.warehouseName = str;
    }

    @Override
    public void c(String str) {
        this.warehouseCode = str;
    }

    @Override
    public void d(String str) {
        this.warehouseId = str;
    }

    @Override
    public String e() {
        return this.warehouseName;
    }

    @Override
    public String f() {
        return this.warehouseCode;
    }

    @Override
    public void n(String str) {
        this.warehouseType = str;
    }
}
