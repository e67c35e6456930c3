/*
 * Realm-stored zone record that Gson fills from the keys id, name and code. The constructor sets
 * all three to null. Each of id, name and code has a getter and a setter that read or write one
 * field.
 */
package app.roles.model;

import com.google.gson.annotations.SerializedName;

import app.warehouse.store.ZoneRealmInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class Zone extends RealmObject implements ZoneRealmInterface {
    @SerializedName("id")
    private String zoneId;
    @SerializedName("name")
    private String zoneName;
    @SerializedName("code")
    private String zoneCode;

    public Zone() {
        // Only a Realm proxy instance has its object context injected, before the three setters
        // run and again after them.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setId(null);
        setName(null);
        setCode(null);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getId() {
        return this.zoneId;
    }

    @Override
    public void setName(String str) {
        this.zoneName = str;
    }

    @Override
    public void setCode(String str) {
        this.zoneCode = str;
    }

    @Override
    public void setId(String str) {
        this.zoneId = str;
    }

    @Override
    public String getName() {
        return this.zoneName;
    }

    @Override
    public String getCode() {
        return this.zoneCode;
    }
}
