/*
 * Declares getter and setter pairs for eleven stored token values: id as a primitive int, three
 * nullable Integer values and seven String values. KeycloakTokenRealmProxy implements each pair by
 * reading and writing a database row.
 */
package app.warehouse.store;

public interface KeycloakTokenRealmInterface {
	int getId();

	void setId(int value);

	String getAccessToken();

	void setAccessToken(String value);

	Integer getExpiresIn();

	void setExpiresIn(Integer value);

	Integer getRefreshExpiresIn();

	void setRefreshExpiresIn(Integer value);

	String getRefreshToken();

	void setRefreshToken(String value);

	String getTokenType();

	void setTokenType(String value);

	String getIdToken();

	void setIdToken(String value);

	Integer getNotBeforePolicy();

	void setNotBeforePolicy(Integer value);

	String getSessionState();

	void setSessionState(String value);

	String getTokenExpirationDate();

	void setTokenExpirationDate(String value);

	String getRefreshTokenExpirationDate();

	void setRefreshTokenExpirationDate(String value);
}
