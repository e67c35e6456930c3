package app.roles.model;

import d.h.c.d0.b;

import app.warehouse.store.j0;
import h.b.p0.n_2;
import app.warehouse.store.x;

public class Zone extends x implements j0 {
    @b("id")
    private String zoneId;
    @b("name")
    private String zoneName;
    @b("code")
    private String zoneCode;

    public Zone() {
        boolean isProxy = this instanceof n_2;
        if (isProxy) {
            ((n_2) this).T();
        }
        d(null);
        b(null);
        c(null);
        if (isProxy) {
            ((n_2) this).T();
        }
        if (isProxy) {
            ((n_2) this).T();
        }
    }

    @Override
    public String a() {
        return this.zoneId;
    }

    @Override
    public void b(String str) {
        this.zoneName = str;
    }

    @Override
    public void c(String str) {
        this.zoneCode = str;
    }

    @Override
    public void d(String str) {
        this.zoneId = str;
    }

    @Override
    public String e() {
        return this.zoneName;
    }

    @Override
    public String f() {
        return this.zoneCode;
    }
}
