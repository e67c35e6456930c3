/*
 * Declares a table type that adds nothing to RealmTableProxy and forwards all four constructor
 * arguments.
 */
package app.warehouse.store;

import app.warehouse.store.internal.ColumnInfo;
import io.realm.internal.Table;

public class KeycloakTokenTable extends RealmTableProxy {
	public KeycloakTokenTable(RealmHandle rH, RealmSchema schema, Table table, ColumnInfo columnInfo) {
		super(rH, schema, table, columnInfo);
	}
}
