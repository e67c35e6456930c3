package app.roles.model;

import d.h.c.d0.b;

import app.warehouse.store.l0;
import h.b.p0.n_2;
import app.warehouse.store.x;

public class Warehouses extends x implements l0 {
    @b("DamagedGoods")
    private Warehouse damagedGoodsWarehouse;
    @b("DispatchBay")
    private Warehouse dispatchBay;
    @b("MainWH")
    private Warehouse mainWarehouse;
    @b("Returns")
    private Warehouse returnsWarehouse;
    @b("ReceivingBay")
    private Warehouse receivingBay;

    public Warehouses() {
        boolean isProxy = this instanceof n_2;
        if (isProxy) {
            ((n_2) this).T();
        }
        B(null);
        q(null);
        u(null);
        O(null);
        P(null);
        if (isProxy) {
            ((n_2) this).T();
        }
        if (isProxy) {
            ((n_2) this).T();
        }
    }

    @Override
    public void B(Warehouse warehouse) {
        this.returnsWarehouse = warehouse;
    }

    @Override
    public Warehouse G() {
        return this.mainWarehouse;
    }

    @Override
    public Warehouse I() {
        return this.returnsWarehouse;
    }

    @Override
    public void O(Warehouse warehouse) {
        this.dispatchBay = warehouse;
    }

    @Override
    public void P(Warehouse warehouse) {
        this.receivingBay = warehouse;
    }

    @Override
    public Warehouse k() {
        return this.damagedGoodsWarehouse;
    }

    @Override
    public Warehouse m() {
        return this.receivingBay;
    }

    @Override
    public void q(Warehouse warehouse) {
        this.mainWarehouse = warehouse;
    }

    @Override
    public void u(Warehouse warehouse) {
        this.damagedGoodsWarehouse = warehouse;
    }

    @Override
    public Warehouse v() {
        return this.dispatchBay;
    }
}
