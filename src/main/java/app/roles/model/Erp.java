package app.roles.model;

import d.c.a.a.a;
import d.h.c.d0.b;

import j.t.c.j_2;

import java.util.ArrayList;

public final class Erp {

    @b("entityId")
    private final String entityId;

    @b("entityName")
    private final String entityName;

    @b("permissions")
    private final ArrayList<String> permissions;

    @b("resources")
    private final ArrayList<String> resources;

    @b("roles")
    private final ArrayList<String> roles;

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
                if (j_2.a(this.entityName, other.entityName) && j_2.a(this.entityId, other.entityId) && j_2.a(this.roles, other.roles) && j_2.a(this.permissions, other.permissions) && j_2.a(this.resources, other.resources)) {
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
        StringBuilder sb = a.i("ERPs(entityName=");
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
