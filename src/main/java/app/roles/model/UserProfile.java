/*
 * Gson model of a user's account fields: login, names, email, image URL, id, activation flag,
 * verification status and a list of authorities. Only a few getters and setters are exposed. It
 * keeps Object's equals and hashCode, so instances compare by identity.
 */
package app.roles.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class UserProfile {

    @SerializedName("activated")
    private boolean activated;

    @SerializedName("email")
    private String email;

    @SerializedName("authorities")
    private ArrayList<String> authorities;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("login")
    private String login;

    @SerializedName("id")
    private String id;

    @SerializedName("verificationStatus")
    private String verificationStatus;

    public UserProfile() {
        ArrayList<String> arrayList = new ArrayList<>();
        // The list was created on the line above, so this non-null check always passes.
        Intrinsics.checkNotNullParameter(arrayList, "authorities");
        // Every string starts null and activated starts false. id is not assigned here and keeps
        // its default of null. authorities alone starts non-null, as an empty list.
        this.login = null;
        this.firstName = null;
        this.lastName = null;
        this.email = null;
        this.imageUrl = null;
        this.activated = false;
        this.verificationStatus = null;
        this.authorities = arrayList;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLogin() {
        return this.login;
    }

    public final String getVerificationStatus() {
        return this.verificationStatus;
    }

    public final void setEmail(String str) {
        this.email = str;
    }

    public final void setFirstName(String str) {
        this.firstName = str;
    }

    public final void setLastName(String str) {
        this.lastName = str;
    }
}
