/*
 * Realm-stored group of five Warehouse slots, keyed in JSON as DamagedGoods, DispatchBay, MainWH,
 * Returns and ReceivingBay, and attached to a Role as its associated warehouses. The accessors
 * follow the JSON key names rather than the field names; for example, getMainWH reads
 * mainWarehouse. The constructor empties every slot, so each getter returns null until Gson or a
 * setter supplies a Warehouse. getPrimary and getSecondary are shortcuts onto two of these slots.
 */
package app.roles.model;

import com.google.gson.annotations.SerializedName;

import app.warehouse.store.WareHouseMapRealmInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class Warehouses extends RealmObject implements WareHouseMapRealmInterface {
    @SerializedName("DamagedGoods")
    private Warehouse damagedGoodsWarehouse;
    @SerializedName("DispatchBay")
    private Warehouse dispatchBay;
    @SerializedName("MainWH")
    private Warehouse mainWarehouse;
    @SerializedName("Returns")
    private Warehouse returnsWarehouse;
    @SerializedName("ReceivingBay")
    private Warehouse receivingBay;

    public Warehouses() {
        // A proxy instance gets its object context injected before the setters clear the slots and
        // again after them.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setReturns(null);
        setMainWH(null);
        setDamagedGoods(null);
        setDispatchBay(null);
        setReceivingBay(null);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void setReturns(Warehouse warehouse) {
        this.returnsWarehouse = warehouse;
    }

    @Override
    public Warehouse getMainWH() {
        return this.mainWarehouse;
    }

    @Override
    public Warehouse getReturns() {
        return this.returnsWarehouse;
    }

    @Override
    public void setDispatchBay(Warehouse warehouse) {
        this.dispatchBay = warehouse;
    }

    @Override
    public void setReceivingBay(Warehouse warehouse) {
        this.receivingBay = warehouse;
    }

    @Override
    public Warehouse getDamagedGoods() {
        return this.damagedGoodsWarehouse;
    }

    @Override
    public Warehouse getReceivingBay() {
        return this.receivingBay;
    }

    @Override
    public void setMainWH(Warehouse warehouse) {
        this.mainWarehouse = warehouse;
    }

    @Override
    public void setDamagedGoods(Warehouse warehouse) {
        this.damagedGoodsWarehouse = warehouse;
    }

    @Override
    public Warehouse getDispatchBay() {
        return this.dispatchBay;
    }

    // the inventory screen's two tabs: the main warehouse, and the returns warehouse, the other one that holds stock
    public Warehouse getPrimary() {
        // Goes through getMainWH instead of reading the field, so whichever implementation of that
        // getter is in force answers. Returns null when no MainWH was set.
        return getMainWH();
    }

    /**
     * Same pattern over getReturns. Returns null when no Returns warehouse was set.
     */
    public Warehouse getSecondary() {
        return getReturns();
    }
}
