/*
 * Realm-stored warehouse record that Gson fills from the keys code, id, name and type. The
 * accessors are named getId, getName, getCode and getType, while the fields carry a warehouse
 * prefix. Each getter returns one field and each setter replaces one. The constructor sets all
 * four to null.
 */
package app.roles.model;

import com.google.gson.annotations.SerializedName;

import app.warehouse.store.WarehouseRealmInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class Warehouse extends RealmObject implements WarehouseRealmInterface {
    @SerializedName("code")
    private String warehouseCode;
    @SerializedName("id")
    private String warehouseId;
    @SerializedName("name")
    private String warehouseName;
    @SerializedName("type")
    private String warehouseType;

    public Warehouse() {
        // Only a Realm proxy instance has its object context injected, before the four setters run
        // and again after them.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setId(null);
        setName(null);
        setCode(null);
        setType(null);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getType() {
        return this.warehouseType;
    }

    @Override
    public String getId() {
        return this.warehouseId;
    }

    @Override
    public void setName(String str) {
        this.warehouseName = str;
    }

    @Override
    public void setCode(String str) {
        this.warehouseCode = str;
    }

    @Override
    public void setId(String str) {
        this.warehouseId = str;
    }

    @Override
    public String getName() {
        return this.warehouseName;
    }

    @Override
    public String getCode() {
        return this.warehouseCode;
    }

    @Override
    public void setType(String str) {
        this.warehouseType = str;
    }
}
