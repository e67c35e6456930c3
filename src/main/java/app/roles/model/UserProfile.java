package app.roles.model;

import d.h.c.d0.b;

import j.t.c.j_2;

import java.util.ArrayList;

public final class UserProfile {

    @b("activated")
    private boolean activated;

    @b(" email")
    private String email;

    @b("authorities")
    private ArrayList<String> authorities;

    @b("firstName")
    private String firstName;

    @b("imageUrl")
    private String imageUrl;

    @b("lastName")
    private String lastName;

    @b("login")
    private String login;

    @b("verificationStatus")
    private String verificationStatus;

    public UserProfile() {
        ArrayList<String> arrayList = new ArrayList<>();
        j_2.e(arrayList, "authorities");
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
