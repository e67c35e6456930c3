/*
 * Gson model for one entity's access entry: an entity id and name, plus lists of role, permission
 * and resource strings. Only the roles list has a getter. equals, hashCode and toString cover all
 * five fields in the same order.
 */
package app.roles.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Erp {

    @SerializedName("entityId")
    private final String entityId;

    @SerializedName("entityName")
    private final String entityName;

    @SerializedName("permissions")
    private final ArrayList<String> permissions;

    @SerializedName("resources")
    private final ArrayList<String> resources;

    @SerializedName("roles")
    private final ArrayList<String> roles;

    /**
     * Gives each list its own empty ArrayList and leaves both strings null. When roles is absent
     * from the JSON, getRoles therefore returns an empty list rather than null.
     */
    public Erp() {
        ArrayList<String> roleList = new ArrayList<>();
        ArrayList<String> permissionList = new ArrayList<>();
        ArrayList<String> resourceList = new ArrayList<>();
        this.entityName = null;
        this.entityId = null;
        this.roles = roleList;
        this.permissions = permissionList;
        this.resources = resourceList;
    }

    public final ArrayList<String> getRoles() {
        return this.roles;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Erp) {
                Erp other = (Erp) obj;
                // Compares field by field with Intrinsics.areEqual, which treats two nulls as
                // equal and otherwise calls equals. Lists match only when they have the same
                // elements in the same order.
                if (Intrinsics.areEqual(this.entityName, other.entityName) && Intrinsics.areEqual(this.entityId, other.entityId) && Intrinsics.areEqual(this.roles, other.roles) && Intrinsics.areEqual(this.permissions, other.permissions) && Intrinsics.areEqual(this.resources, other.resources)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.entityName;
        int i = 0;
        // Folds each field in with the multiplier 31, a null field adding 0. With null strings and
        // three empty lists (each hashing to 1), the running value goes 0, 0, 31, 992, and the
        // result is 992 + 1 = 993.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.entityId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        ArrayList<String> arrayList = this.roles;
        int hashCode3 = (hashCode2 + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
        ArrayList<String> arrayList2 = this.permissions;
        int hashCode4 = (hashCode3 + (arrayList2 != null ? arrayList2.hashCode() : 0)) * 31;
        ArrayList<String> arrayList3 = this.resources;
        if (arrayList3 != null) {
            i = arrayList3.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        // The printed label reads ERPs, so a default instance prints ERPs(entityName=null,
        // entityId=null, roles=[], permissions=[], resources=[]).
        StringBuilder sb = new StringBuilder("ERPs(entityName=");
        sb.append(this.entityName);
        sb.append(", entityId=");
        sb.append(this.entityId);
        sb.append(", roles=");
        sb.append(this.roles);
        sb.append(", permissions=");
        sb.append(this.permissions);
        sb.append(", resources=");
        sb.append(this.resources);
        sb.append(")");
        return sb.toString();
    }
}
