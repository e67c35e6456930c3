/*
 * Gson model pairing one UserProfile with that user's list of Erp entries. equals, hashCode and
 * toString are built from those two fields.
 */
package app.roles.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class UserErps {

    @SerializedName("erps")
    private final ArrayList<Erp> erps;

    @SerializedName("user")
    private final UserProfile user;

    /**
     * erps starts as an empty list and user as null, so getErps gives an empty list rather than
     * null when erps is absent from the JSON.
     */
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
                // UserProfile keeps Object's equals, so two instances match only when they hold
                // the very same UserProfile object (or both hold null) and Erp lists that are
                // equal element by element.
                if (Intrinsics.areEqual(this.user, other.user) && Intrinsics.areEqual(this.erps, other.erps)) {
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
        // A default instance hashes to 0 * 31 + 1 = 1, because an empty ArrayList hashes to 1.
        int hashCode = (userProfile != null ? userProfile.hashCode() : 0) * 31;
        ArrayList<Erp> arrayList = this.erps;
        return hashCode + (arrayList != null ? arrayList.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("EntityRoles(user=");
        sb.append(this.user);
        sb.append(", erps=");
        sb.append(this.erps);
        sb.append(")");
        return sb.toString();
    }
}
