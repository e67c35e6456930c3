/*
 * Getter and setter pairs for five Warehouse references (returns, mainWH, damagedGoods,
 * dispatchBay, receivingBay). WareHouseMapRealmProxy implements them by reading and writing links
 * on its Realm row.
 */
package app.warehouse.store;

import app.roles.model.Warehouse;

public interface WareHouseMapRealmInterface {
    public Warehouse getReturns();
    public void setReturns(Warehouse value);
    public Warehouse getMainWH();
    public void setMainWH(Warehouse value);
    public Warehouse getDamagedGoods();
    public void setDamagedGoods(Warehouse value);
    public Warehouse getDispatchBay();
    public void setDispatchBay(Warehouse value);
    public Warehouse getReceivingBay();
    public void setReceivingBay(Warehouse value);
}
