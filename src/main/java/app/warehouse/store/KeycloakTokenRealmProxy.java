/*
 * Backs an AuthToken with a stored row: each getter and setter reads or writes one column of the
 * row held in proxyState, at an index kept in columnInfo. The static block declares the expected
 * eleven-field KeycloakToken schema, and KeycloakTokenColumnInfo maps each field name to its
 * column index. injectRealmContext has to run before any accessor, because every accessor
 * dereferences both columnInfo and proxyState, and it fills them from RealmHandle.CONTEXT.
 * Equality and hashing are decided by where the row is stored (realm path, table name, object key,
 * and for equals also realm version), not by token values.
 */
package app.warehouse.store;

import app.roles.model.AuthToken;
import app.warehouse.store.internal.ColumnInfo;
import app.warehouse.store.internal.RealmProxyObject;
import app.warehouse.store.internal.Row;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public class KeycloakTokenRealmProxy extends AuthToken
		implements
		RealmProxyObject,
		KeycloakTokenRealmInterface {

	/**
	 * Holds one column index per field, so accessors address row columns by number rather than by
	 * name.
	 */
	public static final class KeycloakTokenColumnInfo extends ColumnInfo {
		public long idIndex;
		public long accessTokenIndex;
		public long expiresInIndex;
		public long refreshExpiresInIndex;
		public long refreshTokenIndex;
		public long tokenTypeIndex;
		public long idTokenIndex;
		public long notBeforePolicyIndex;
		public long sessionStateIndex;
		public long tokenExpirationDateIndex;
		public long refreshTokenExpirationDateIndex;

		/**
		 * Each addColumnDetails call passes the same name twice and keeps the returned index. The
		 * names must match those declared in the static block. A new column also needs a new index
		 * field here and a line in copyColumnInfo.
		 */
		public KeycloakTokenColumnInfo(OsSchemaInfo schemaInfo) {
			// The 11 passed up matches the number of addColumnDetails calls below.
			super(11);
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("KeycloakToken");
			this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
			this.accessTokenIndex = addColumnDetails("accessToken", "accessToken", objectSchemaInfo);
			this.expiresInIndex = addColumnDetails("expiresIn", "expiresIn", objectSchemaInfo);
			this.refreshExpiresInIndex = addColumnDetails("refreshExpiresIn", "refreshExpiresIn", objectSchemaInfo);
			this.refreshTokenIndex = addColumnDetails("refreshToken", "refreshToken", objectSchemaInfo);
			this.tokenTypeIndex = addColumnDetails("tokenType", "tokenType", objectSchemaInfo);
			this.idTokenIndex = addColumnDetails("idToken", "idToken", objectSchemaInfo);
			this.notBeforePolicyIndex = addColumnDetails("notBeforePolicy", "notBeforePolicy", objectSchemaInfo);
			this.sessionStateIndex = addColumnDetails("sessionState", "sessionState", objectSchemaInfo);
			this.tokenExpirationDateIndex = addColumnDetails("tokenExpirationDate", "tokenExpirationDate", objectSchemaInfo);
			this.refreshTokenExpirationDateIndex = addColumnDetails("refreshTokenExpirationDate", "refreshTokenExpirationDate", objectSchemaInfo);
		}

		@Override
		public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
			final KeycloakTokenColumnInfo src = (KeycloakTokenColumnInfo) rawSrc;
			final KeycloakTokenColumnInfo dst = (KeycloakTokenColumnInfo) rawDst;
			dst.idIndex = src.idIndex;
			dst.accessTokenIndex = src.accessTokenIndex;
			dst.expiresInIndex = src.expiresInIndex;
			dst.refreshExpiresInIndex = src.refreshExpiresInIndex;
			dst.refreshTokenIndex = src.refreshTokenIndex;
			dst.tokenTypeIndex = src.tokenTypeIndex;
			dst.idTokenIndex = src.idTokenIndex;
			dst.notBeforePolicyIndex = src.notBeforePolicyIndex;
			dst.sessionStateIndex = src.sessionStateIndex;
			dst.tokenExpirationDateIndex = src.tokenExpirationDateIndex;
			dst.refreshTokenExpirationDateIndex = src.refreshTokenExpirationDateIndex;
		}
	}

	/**
	 * Built once in the static block and lists the fields this proxy expects the stored table to
	 * have.
	 */
	public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
	/**
	 * Assigned in injectRealmContext; every accessor takes its column indices from here.
	 */
	public KeycloakTokenColumnInfo columnInfo;
	/**
	 * Carries the realm, the row and the acceptDefaultValue and constructionFinished flags that
	 * the accessors consult; assigned in injectRealmContext.
	 */
	public ProxyState<AuthToken> proxyState;

	static {
		// Declares the eleven fields in the same order as KeycloakTokenColumnInfo. Only id is
		// declared with the flag pattern true, false, true; every other field passes false three
		// times. Besides id there are seven STRING fields and three INTEGER fields.
		final OsObjectSchemaInfo.b builder =
				new OsObjectSchemaInfo.b("KeycloakToken", false, 11, 0);
		builder.a("id", RealmFieldType.INTEGER, true, false, true);
		builder.a("accessToken", RealmFieldType.STRING, false, false, false);
		builder.a("expiresIn", RealmFieldType.INTEGER, false, false, false);
		builder.a("refreshExpiresIn", RealmFieldType.INTEGER, false, false, false);
		builder.a("refreshToken", RealmFieldType.STRING, false, false, false);
		builder.a("tokenType", RealmFieldType.STRING, false, false, false);
		builder.a("idToken", RealmFieldType.STRING, false, false, false);
		builder.a("notBeforePolicy", RealmFieldType.INTEGER, false, false, false);
		builder.a("sessionState", RealmFieldType.STRING, false, false, false);
		builder.a("tokenExpirationDate", RealmFieldType.STRING, false, false, false);
		builder.a("refreshTokenExpirationDate", RealmFieldType.STRING, false, false, false);
		expectedObjectSchemaInfo = builder.b();
	}

	public KeycloakTokenRealmProxy() {
		proxyState.setConstructionFinished();
	}

	@Override
	public void injectRealmContext() {
		// The early return means only the first call binds: once proxyState exists, later calls
		// keep the original realm, row and column info even if CONTEXT now holds something else.
		if (this.proxyState != null)
			return;

		final RealmHandle.RealmContextHolder context = RealmHandle.CONTEXT.get();
		// The cast throws ClassCastException if the context carries column info built for a
		// different table.
		this.columnInfo = (KeycloakTokenColumnInfo) context.columnInfo;

		// Realm, row and both flags are copied out of the context, so the context must be filled
		// before this runs.
		this.proxyState = new ProxyState<AuthToken>(this);
		this.proxyState.realm = context.realm;
		this.proxyState.row = context.row;
		this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
		this.proxyState.excludeFields = context.excludeFields;
	}

	@Override
	public int getId() {
		// Every getter checks the realm first, so anything checkIfValid reports is raised before
		// the row is read.
		proxyState.realm.checkIfValid();
		// The stored long is narrowed to int, keeping only its low 32 bits: a stored 4294967297
		// comes back as 1.
		return (int) proxyState.row.getLong(columnInfo.idIndex);
	}

	@Override
	public void setId(int value) {
		// When constructionFinished is false, the realm is checked and a RealmException is thrown.
		// When it is true, the method does nothing, so the stored id is never written through this
		// setter.
		if (!proxyState.constructionFinished) {
			// primary key
			proxyState.realm.checkIfValid();
			throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
		}
	}

	@Override
	public String getAccessToken() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.accessTokenIndex);
	}

	@Override
	public void setAccessToken(String value) {
		// Every setter below has this shape. When constructionFinished is true, nothing is written
		// unless acceptDefaultValue is set; the write then goes through the row's table, using the
		// object key and a trailing true argument. Otherwise the realm is checked and the row is
		// written directly.
		if (proxyState.constructionFinished) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			// A null argument clears the column with setNull and returns, so the setString below
			// is skipped.
			if (value == null) {
				row.getTable().setNull(columnInfo.accessTokenIndex, row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.accessTokenIndex, row.getObjectKey(), value, true);
		} else {
			proxyState.realm.checkIfValid();
			if (value == null) {
				proxyState.row.setNull(columnInfo.accessTokenIndex);
				return;
			}
			proxyState.row.setString(columnInfo.accessTokenIndex, value);
		}
	}

	@Override
	public Integer getExpiresIn() {
		proxyState.realm.checkIfValid();
		// The null check comes first, so an empty column reads as null rather than as a number.
		if (proxyState.row.isNull(columnInfo.expiresInIndex)) {
			return null;
		}
		// Same narrowing as getId: only the low 32 bits of the stored long survive.
		return (int) proxyState.row.getLong(columnInfo.expiresInIndex);
	}

	@Override
	public void setExpiresIn(Integer value) {
		if (proxyState.constructionFinished) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.expiresInIndex, row.getObjectKey(), true);
				return;
			}
			// The Integer is unboxed and widened to long for storage; the branch above has already
			// handled null.
			row.getTable().setLong(columnInfo.expiresInIndex, row.getObjectKey(), value, true);
		} else {
			proxyState.realm.checkIfValid();
			if (value == null) {
				proxyState.row.setNull(columnInfo.expiresInIndex);
				return;
			}
			proxyState.row.setLong(columnInfo.expiresInIndex, value);
		}
	}

	@Override
	public Integer getRefreshExpiresIn() {
		proxyState.realm.checkIfValid();
		// Same null-first read as getExpiresIn, so an empty column gives null.
		if (proxyState.row.isNull(columnInfo.refreshExpiresInIndex)) {
			return null;
		}
		return (int) proxyState.row.getLong(columnInfo.refreshExpiresInIndex);
	}

	@Override
	public void setRefreshExpiresIn(Integer value) {
		if (proxyState.constructionFinished) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.refreshExpiresInIndex, row.getObjectKey(), true);
				return;
			}
			row.getTable().setLong(columnInfo.refreshExpiresInIndex, row.getObjectKey(), value, true);
		} else {
			proxyState.realm.checkIfValid();
			if (value == null) {
				proxyState.row.setNull(columnInfo.refreshExpiresInIndex);
				return;
			}
			proxyState.row.setLong(columnInfo.refreshExpiresInIndex, value);
		}
	}

	@Override
	public String getRefreshToken() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.refreshTokenIndex);
	}

	@Override
	public void setRefreshToken(String value) {
		// Same two-branch write as setAccessToken, here for the refreshToken column.
		if (proxyState.constructionFinished) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.refreshTokenIndex, row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.refreshTokenIndex, row.getObjectKey(), value, true);
		} else {
			proxyState.realm.checkIfValid();
			if (value == null) {
				proxyState.row.setNull(columnInfo.refreshTokenIndex);
				return;
			}
			proxyState.row.setString(columnInfo.refreshTokenIndex, value);
		}
	}

	@Override
	public String getTokenType() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.tokenTypeIndex);
	}

	@Override
	public void setTokenType(String value) {
		if (proxyState.constructionFinished) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.tokenTypeIndex, row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.tokenTypeIndex, row.getObjectKey(), value, true);
		} else {
			proxyState.realm.checkIfValid();
			if (value == null) {
				proxyState.row.setNull(columnInfo.tokenTypeIndex);
				return;
			}
			proxyState.row.setString(columnInfo.tokenTypeIndex, value);
		}
	}

	@Override
	public String getIdToken() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.idTokenIndex);
	}

	@Override
	public void setIdToken(String value) {
		if (proxyState.constructionFinished) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.idTokenIndex, row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.idTokenIndex, row.getObjectKey(), value, true);
		} else {
			proxyState.realm.checkIfValid();
			if (value == null) {
				proxyState.row.setNull(columnInfo.idTokenIndex);
				return;
			}
			proxyState.row.setString(columnInfo.idTokenIndex, value);
		}
	}

	@Override
	public Integer getNotBeforePolicy() {
		proxyState.realm.checkIfValid();
		// An empty notBeforePolicy column reads as null; otherwise it is narrowed to int like the
		// other Integer fields.
		if (proxyState.row.isNull(columnInfo.notBeforePolicyIndex)) {
			return null;
		}
		return (int) proxyState.row.getLong(columnInfo.notBeforePolicyIndex);
	}

	@Override
	public void setNotBeforePolicy(Integer value) {
		if (proxyState.constructionFinished) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.notBeforePolicyIndex, row.getObjectKey(), true);
				return;
			}
			row.getTable().setLong(columnInfo.notBeforePolicyIndex, row.getObjectKey(), value, true);
		} else {
			proxyState.realm.checkIfValid();
			if (value == null) {
				proxyState.row.setNull(columnInfo.notBeforePolicyIndex);
				return;
			}
			proxyState.row.setLong(columnInfo.notBeforePolicyIndex, value);
		}
	}

	@Override
	public String getSessionState() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.sessionStateIndex);
	}

	@Override
	public void setSessionState(String value) {
		if (proxyState.constructionFinished) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.sessionStateIndex, row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.sessionStateIndex, row.getObjectKey(), value, true);
		} else {
			proxyState.realm.checkIfValid();
			if (value == null) {
				proxyState.row.setNull(columnInfo.sessionStateIndex);
				return;
			}
			proxyState.row.setString(columnInfo.sessionStateIndex, value);
		}
	}

	@Override
	public String getTokenExpirationDate() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.tokenExpirationDateIndex);
	}

	@Override
	public void setTokenExpirationDate(String value) {
		if (proxyState.constructionFinished) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.tokenExpirationDateIndex, row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.tokenExpirationDateIndex, row.getObjectKey(), value, true);
		} else {
			proxyState.realm.checkIfValid();
			if (value == null) {
				proxyState.row.setNull(columnInfo.tokenExpirationDateIndex);
				return;
			}
			proxyState.row.setString(columnInfo.tokenExpirationDateIndex, value);
		}
	}

	@Override
	public String getRefreshTokenExpirationDate() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.refreshTokenExpirationDateIndex);
	}

	@Override
	public void setRefreshTokenExpirationDate(String value) {
		// Same two-branch write as setAccessToken. In the first branch nothing is stored unless
		// acceptDefaultValue is true.
		if (proxyState.constructionFinished) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.refreshTokenExpirationDateIndex, row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.refreshTokenExpirationDateIndex, row.getObjectKey(), value, true);
		} else {
			proxyState.realm.checkIfValid();
			if (value == null) {
				proxyState.row.setNull(columnInfo.refreshTokenExpirationDateIndex);
				return;
			}
			proxyState.row.setString(columnInfo.refreshTokenExpirationDateIndex, value);
		}
	}

	@Override
	public ProxyState<?> getProxyState() {
		return proxyState;
	}

	@Override
	public String toString() {
		// An object that fails RealmObjectUtils.isValid is described by fixed text, and no getter
		// runs, since each getter would check the realm first.
		if (!RealmObjectUtils.isValid(this)) {
			return "Invalid object";
		}
		// Appends one {name:value} group per field in schema order, joined by commas, for example
		// KeycloakToken = proxy[{id:7},{accessToken:null},...]. A null value prints as the word
		// null.
		StringBuilder stringBuilder = new StringBuilder("KeycloakToken = proxy[");
		stringBuilder.append("{id:");
		stringBuilder.append(getId());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{accessToken:");
		// Each nullable getter is called twice, once for the test and once for the value, so each
		// field costs two realm checks and two row reads.
		stringBuilder.append(getAccessToken() != null ? getAccessToken() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{expiresIn:");
		stringBuilder.append(getExpiresIn() != null ? getExpiresIn() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{refreshExpiresIn:");
		stringBuilder.append(getRefreshExpiresIn() != null ? getRefreshExpiresIn() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{refreshToken:");
		stringBuilder.append(getRefreshToken() != null ? getRefreshToken() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{tokenType:");
		stringBuilder.append(getTokenType() != null ? getTokenType() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{idToken:");
		stringBuilder.append(getIdToken() != null ? getIdToken() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{notBeforePolicy:");
		stringBuilder.append(getNotBeforePolicy() != null ? getNotBeforePolicy() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{sessionState:");
		stringBuilder.append(getSessionState() != null ? getSessionState() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{tokenExpirationDate:");
		stringBuilder.append(getTokenExpirationDate() != null ? getTokenExpirationDate() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{refreshTokenExpirationDate:");
		stringBuilder.append(getRefreshTokenExpirationDate() != null ? getRefreshTokenExpirationDate() : "null");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public int hashCode() {
		// Only realm path, table name and object key feed the hash. equals requires all three to
		// match, so two equal proxies always hash alike.
		String realmName = proxyState.realm.configuration.path;
		String tableName = proxyState.row.getTable().getName();
		long objectKey = proxyState.row.getObjectKey();

		// A 17/31 combination; a null path or table name contributes 0.
		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// Folds the 64-bit key into an int by XORing its high and low halves: key 5 gives 5, and
		// key 4294967296 gives 1.
		result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// The classes must match exactly, so a plain AuthToken or any other subclass is never
		// equal to this proxy, even with the same values.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		KeycloakTokenRealmProxy aKeycloakToken = (KeycloakTokenRealmProxy) o;

		// Identity comes from storage location, not field values: two proxies with identical token
		// data in different rows are unequal.
		RealmHandle realm = proxyState.realm;
		RealmHandle otherRealm = aKeycloakToken.proxyState.realm;
		String path = realm.configuration.path;
		String otherPath = otherRealm.configuration.path;
		// Null-safe comparison: two null paths count as equal, but one null path against a
		// non-null one does not.
		if (path != null ? !path.equals(otherPath) : otherPath != null) {
			return false;
		}

		// The handle version and the shared realm's version ID must both match, so the same row
		// read at different realm versions is not equal.
		if (realm.getVersion() != otherRealm.getVersion()) {
			return false;
		}

		if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
			return false;
		}

		String tableName = proxyState.row.getTable().getName();
		String otherTableName = aKeycloakToken.proxyState.row.getTable().getName();

		// Table name and object key together locate the row; both must match for the proxies to be
		// equal.
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
			return false;

		if (proxyState.row.getObjectKey() != aKeycloakToken.proxyState.row.getObjectKey())
			return false;

		return true;
	}
}
