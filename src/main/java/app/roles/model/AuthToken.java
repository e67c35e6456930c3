/*
 * Realm-stored token record that Gson fills from a token response, using the snake_case key on
 * each field, and that store code reaches through KeycloakTokenRealmInterface. The constructor
 * sets every token field to null and the id to 1, so each new record starts with id 1 and no token
 * data. getId and setId read and write the public version field; no field is named id. Every other
 * accessor pair maps straight onto one private field.
 */
package app.roles.model;

import com.google.gson.annotations.SerializedName;

import app.warehouse.store.KeycloakTokenRealmInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class AuthToken extends RealmObject implements KeycloakTokenRealmInterface {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("expires_in")
    private Integer expiresIn;
    @SerializedName("id_token")
    private String idToken;
    @SerializedName("not-before-policy")
    private Integer notBeforePolicy;
    @SerializedName("refresh_expires_in")
    private Integer refreshExpiresIn;
    /**
     * Stored under the JSON key refresh_expiration_date, but read and written through
     * getRefreshTokenExpirationDate and setRefreshTokenExpirationDate.
     */
    @SerializedName("refresh_expiration_date")
    private String refreshExpirationDate;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("session_state")
    private String sessionState;
    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("token_expiration_date")
    private String tokenExpirationDate;
    public int version;

    public AuthToken() {
        // Only a Realm-generated proxy subclass passes this check. For a plain new AuthToken the
        // inject calls are skipped, and the setters below just write the fields.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Id 1 is set on every new instance, before Gson writes any parsed values into the fields.
        setId(1);
        setAccessToken(null);
        setExpiresIn(null);
        setRefreshExpiresIn(null);
        setRefreshToken(null);
        setTokenType(null);
        setIdToken(null);
        setNotBeforePolicy(null);
        setSessionState(null);
        setTokenExpirationDate(null);
        setRefreshTokenExpirationDate(null);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Integer getExpiresIn() {
        return this.expiresIn;
    }

    @Override
    public void setTokenType(String str) {
        this.tokenType = str;
    }

    @Override
    public String getIdToken() {
        return this.idToken;
    }

    @Override
    public void setNotBeforePolicy(Integer num) {
        this.notBeforePolicy = num;
    }

    @Override
    public void setSessionState(String str) {
        this.sessionState = str;
    }

    @Override
    public void setAccessToken(String str) {
        this.accessToken = str;
    }

    @Override
    public void setRefreshTokenExpirationDate(String str) {
        this.refreshExpirationDate = str;
    }

    @Override
    public void setRefreshExpiresIn(Integer num) {
        this.refreshExpiresIn = num;
    }

    @Override
    public String getTokenType() {
        return this.tokenType;
    }

    @Override
    public void setIdToken(String str) {
        this.idToken = str;
    }

    /**
     * Returns version, so a freshly built token answers 1 because of the constructor's setId(1).
     */
    @Override
    public int getId() {
        return this.version;
    }

    @Override
    public String getSessionState() {
        return this.sessionState;
    }

    @Override
    public String getTokenExpirationDate() {
        return this.tokenExpirationDate;
    }

    @Override
    public Integer getNotBeforePolicy() {
        return this.notBeforePolicy;
    }

    @Override
    public String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public void setId(int i) {
        this.version = i;
    }

    @Override
    public Integer getRefreshExpiresIn() {
        return this.refreshExpiresIn;
    }

    @Override
    public String getRefreshTokenExpirationDate() {
        return this.refreshExpirationDate;
    }

    @Override
    public void setExpiresIn(Integer num) {
        this.expiresIn = num;
    }

    @Override
    public String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public void setTokenExpirationDate(String str) {
        this.tokenExpirationDate = str;
    }

    @Override
    public void setRefreshToken(String str) {
        this.refreshToken = str;
    }
}
