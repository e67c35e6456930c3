package app.roles.model;

import d.h.c.d0.b;

import app.warehouse.store.f0;
import h.b.p0.n_2;
import app.warehouse.store.x;

public class AuthToken extends x implements f0 {
    @b("access_token")
    private String accessToken;
    @b("expires_in")
    private Integer expiresIn;
    @b("id_token")
    private String idToken;
    @b("not-before-policy")
    private Integer notBeforePolicy;
    @b("refresh_expires_in")
    private Integer refreshExpiresIn;
    @b("refresh_expiration_date")
    private String refreshExpirationDate;
    @b("refresh_token")
    private String refreshToken;
    @b("session_state")
    private String sessionState;
    @b("token_type")
    private String tokenType;

    @b("token_expiration_date")
    private String tokenExpirationDate;
    public int version;

    public AuthToken() {
        boolean isProxy = this instanceof n_2;
        if (isProxy) {
            ((n_2) this).T();
        }
        l(1);
        J(null);
        t(null);
        N(null);
        z(null);
        C(null);
        U(null);
        F(null);
        H(null);
        x(null);
        L(null);
        if (isProxy) {
            ((n_2) this).T();
        }
        if (isProxy) {
            ((n_2) this).T();
        }
    }

    @Override
    public Integer A() {
        return this.expiresIn;
    }

    @Override
    public void C(String str) {
        this.tokenType = str;
    }

    @Override
    public String E() {
        return this.idToken;
    }

    @Override
    public void F(Integer num) {
        this.notBeforePolicy = num;
    }

    @Override
    public void H(String str) {
        this.sessionState = str;
    }

    @Override
    public void J(String str) {
        this.accessToken = str;
    }

    @Override
    public void L(String str) {
        this.refreshExpirationDate = str;
    }

    @Override
    public void N(Integer num) {
        this.refreshExpiresIn = num;
    }

    @Override
    public String S() {
        return this.tokenType;
    }

    @Override
    public void U(String str) {
        this.idToken = str;
    }

    @Override
    public int a() {
        return this.version;
    }

    @Override
    public String g() {
        return this.sessionState;
    }

    @Override
    public String h() {
        return this.tokenExpirationDate;
    }

    @Override
    public Integer i() {
        return this.notBeforePolicy;
    }

    @Override
    public String j() {
        return this.refreshToken;
    }

    @Override
    public void l(int i) {
        this.version = i;
    }

    @Override
    public Integer o() {
        return this.refreshExpiresIn;
    }

    @Override
    public String s() {
        return this.refreshExpirationDate;
    }

    @Override
    public void t(Integer num) {
        this.expiresIn = num;
    }

    @Override
    public String w() {
        return this.accessToken;
    }

    @Override
    public void x(String str) {
        this.tokenExpirationDate = str;
    }

    @Override
    public void z(String str) {
        this.refreshToken = str;
    }
}
