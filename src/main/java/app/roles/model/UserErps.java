package app.roles.model;

import d.c.a.a.a;
import d.h.c.d0.b;

import j.t.c.j_2;

import java.util.ArrayList;

public final class UserErps {

    @b("erps")
    private final ArrayList<Erp> erps;

    @b("user")
    private final UserProfile user;

    public UserErps() {
        ArrayList<Erp> erpList = new ArrayList<>();
        this.user = null;
        this.erps = erpList;
    }

    public final ArrayList<Erp> getErps() {
        return this.erps;
    }

    public final UserProfile getUser() {
        return this.user;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserErps) {
                UserErps other = (UserErps) obj;
                if (j_2.a(this.user, other.user) && j_2.a(this.erps, other.erps)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        UserProfile userProfile = this.user;
        int hashCode = (userProfile != null ? userProfile.hashCode() : 0) * 31;
        ArrayList<Erp> arrayList = this.erps;
        return hashCode + (arrayList != null ? arrayList.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = a.i("EntityRoles(user=");
        sb.append(this.user);
        sb.append(", erps=");
        sb.append(this.erps);
        sb.append(")");
        return sb.toString();
    }
}
