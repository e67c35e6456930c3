/*
 * Transaction body, run through its method a, that finds the first Role row using low-level Realm
 * query calls. It writes the chosen role into the holder passed to the constructor. When Role is
 * not assignable to w, no query is built and the lookup yields nothing. Otherwise a row index is
 * found and turned into a Role. When the index is negative, a default Role is stored instead.
 */
package app.roles.source;

import app.roles.model.Role;

import app.warehouse.store.a0;
import app.warehouse.store.m_2;
import app.warehouse.store.p;
import h.b.p0.d_2;
import h.b.p0.g_2;
import h.b.p0.n_2;
import h.b.p0.o_2;
import app.warehouse.store.w;

import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.UncheckedRow;
import io.realm.internal.core.DescriptorOrdering;

import j.t.c.j_2;
import j.t.c.t;

import java.util.Collections;

public final class RoleQueryTransaction implements p.a {
    /**
     * The holder given to the constructor; a writes its answer into this holder's field e.
     */
    public final t result;

    // Looks up the first stored role, storing a default one when none exists,
    // and hands a detached copy to the result holder.
    @Override
    public final void a(p realm) {
        j_2.d(realm, "r");
        realm.d();
        DescriptorOrdering descriptorOrdering = new DescriptorOrdering();
        // Gates the whole query. When false, a TableQuery is built over Role's table. When true,
        // the lookup is skipped and a default role is stored.
        boolean notRealmModel = !w.class.isAssignableFrom(Role.class);
        TableQuery tableQuery;
        if (notRealmModel) {
            tableQuery = null;
        } else {
            Table table = realm.o.b(Role.class).b;
            long nativeWhere = table.nativeWhere(table.e);
            tableQuery = new TableQuery(table.f, table, nativeWhere);
        }
        realm.d();
        realm.c();

        w found;
        if (!notRealmModel) {
            long rowIndex;
            // With a non-empty ordering, the query runs through OsResults and the first result row
            // gives the index. With an empty ordering, nativeFind returns the index of the first
            // match directly. In both cases, a negative index is treated as no match.
            if (!DescriptorOrdering.nativeIsEmpty(descriptorOrdering.e)) {
                realm.d();
                realm.c();
                OsSharedRealm sharedRealm = realm.i;
                int i = OsResults.m;
                tableQuery.a();
                long nativeCreateResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), tableQuery.f, descriptorOrdering.e);
                OsResults osResults = new OsResults(sharedRealm, tableQuery.e, nativeCreateResults);
                m_2 roleResults = new a0<>(realm, osResults, Role.class);
                roleResults.e.d();
                OsResults loadedResults = roleResults.h_3;
                // Evaluates the query and attaches the listener only while the flag i is false.
                // The inner check then sets the flag, so the registration happens once per results
                // object.
                if (!loadedResults.i) {
                    OsResults.nativeEvaluateQueryIfNeeded(loadedResults.e, false);
                    d_2 callback = new d_2();
                    if (!loadedResults.i) {
                        loadedResults.i = true;
                        loadedResults.k.b(new ObservableCollection.a(callback));
                    }
                }
                UncheckedRow firstRow = roleResults.h_3.a();
                n_2 proxy = (n_2) (firstRow != null ? roleResults.e.l(roleResults.f, roleResults.g, firstRow) : null);
                if (proxy != null) {
                    rowIndex = proxy.p().c.y();
                } else {
                    // -1 marks an empty result, which the rowIndex >= 0 test below turns into no
                    // role found.
                    rowIndex = -1L;
                }
            } else {
                tableQuery.a();
                rowIndex = tableQuery.nativeFind(tableQuery.f);
            }
            if (rowIndex >= 0L) {
                h.b.p0.p invalidRow = g_2.INSTANCE;
                Table roleTable = realm.o.c(Role.class);
                o_2 mediator = realm.g.j;
                h.b.p0.p row = rowIndex != -1L ? roleTable.h(rowIndex) : invalidRow;
                found = mediator.j(Role.class, realm, row, realm.o.a(Role.class), false, Collections.emptyList());
            } else {
                found = null;
            }
        } else {
            found = null;
        }

        Role existing = (Role) found;
        // A role found in storage is used as it is. Otherwise a new empty Role goes through
        // realm.O. Either one is then passed to realm.H before it is placed in the holder.
        Role role = existing == null ? realm.O(new Role(null, null, null, 7)) : existing;
        this.result.e = (Role) realm.H(role);
    }

    public RoleQueryTransaction(t holder) {
        this.result = holder;
    }
}
