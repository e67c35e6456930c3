/*
 * Backs the Warehouses model with a Realm row that holds five links to Warehouse objects, stored
 * under the schema type name WareHouseMap. A static block declares the expected schema,
 * WareHouseMapColumnInfo resolves each link's column key, and the getters and setters read and
 * write links on the ProxyState's row using those keys. copyOrUpdate creates a new row and hands
 * realm, row and column info to the proxy constructor through the thread-local
 * BaseRealm.objectContext. It then copies each link recursively, sharing one cache across the
 * whole call tree. createDetachedCopy works the other way, building unmanaged copies up to a depth
 * limit, while equals, hashCode and toString work from the row's realm path, table and object key
 * rather than from the linked data.
 */
package app.warehouse.store;

import app.roles.model.Warehouse;
import app.roles.model.Warehouses;
import app.text.StringOutline;
import app.warehouse.store.internal.ColumnInfo;
import app.warehouse.store.internal.NativeContext;
import app.warehouse.store.internal.RealmObjectProxy;
import app.warehouse.store.internal.Row;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WareHouseMapRealmProxy extends Warehouses
    implements RealmObjectProxy, WareHouseMapRealmInterface {

    /**
     * Schema this proxy expects: one object type with five link columns and no computed
     * properties, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for the five links, taken from the thread-local object context in
     * realm$injectObjectContext and read by every getter and setter.
     */
    public WareHouseMapColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this instance; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<Warehouses> proxyState;

    static {
        // The array order here (returns, mainWH, damagedGoods, dispatchBay, receivingBay) is the
        // order the properties are added to the schema, and its length must match the five slots
        // filled below.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        // All five properties are links to the Warehouse class, and the false flag passed with the
        // type leaves each one optional, which is why every getter handles an empty link.
        RealmFieldType type = RealmFieldType.OBJECT;
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("returns", Property.convertFromRealmFieldType(type, false), "Warehouse");
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("mainWH", Property.convertFromRealmFieldType(type, false), "Warehouse");
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("damagedGoods", Property.convertFromRealmFieldType(type, false), "Warehouse");
        persistedProperties[3] = Property.nativeCreatePersistedLinkProperty("dispatchBay", Property.convertFromRealmFieldType(type, false), "Warehouse");
        persistedProperties[4] = Property.nativeCreatePersistedLinkProperty("receivingBay", Property.convertFromRealmFieldType(type, false), "Warehouse");
        // The schema type name is WareHouseMap, not the Java class name; WareHouseMapColumnInfo
        // looks its columns up under this same name, so the two strings must stay in step.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("WareHouseMap", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Maps each link property to the column key found in the live schema, so the accessors never
     * look a column up by name at run time.
     */
    public static final class WareHouseMapColumnInfo extends ColumnInfo {
        public long returnsIndex;
        public long mainWHIndex;
        public long damagedGoodsIndex;
        public long dispatchBayIndex;
        public long receivingBayIndex;

        public WareHouseMapColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of five matches the number of addColumnDetails calls below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WareHouseMap");
            // Each call records the property under its Java name and its schema name (identical
            // here) and returns the column key the accessors use.
            this.returnsIndex = this.addColumnDetails("returns", "returns", objectSchemaInfo);
            this.mainWHIndex = this.addColumnDetails("mainWH", "mainWH", objectSchemaInfo);
            this.damagedGoodsIndex = this.addColumnDetails("damagedGoods", "damagedGoods", objectSchemaInfo);
            this.dispatchBayIndex = this.addColumnDetails("dispatchBay", "dispatchBay", objectSchemaInfo);
            this.receivingBayIndex = this.addColumnDetails("receivingBay", "receivingBay", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final WareHouseMapColumnInfo srcColumnInfo = (WareHouseMapColumnInfo) src;
            final WareHouseMapColumnInfo dstColumnInfo = (WareHouseMapColumnInfo) dst;
            dstColumnInfo.returnsIndex = srcColumnInfo.returnsIndex;
            dstColumnInfo.mainWHIndex = srcColumnInfo.mainWHIndex;
            dstColumnInfo.damagedGoodsIndex = srcColumnInfo.damagedGoodsIndex;
            dstColumnInfo.dispatchBayIndex = srcColumnInfo.dispatchBayIndex;
            dstColumnInfo.receivingBayIndex = srcColumnInfo.receivingBayIndex;
        }
    }

    // proxyState is injected by the superclass constructor before this body runs
    public WareHouseMapRealmProxy() {
        // From here on, setters skip their construction branch, so later calls validate their
        // argument and write links directly.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must hold this object's realm, row and column info at this moment, because
        // copyOrUpdate clears it as soon as the constructor returns.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (WareHouseMapColumnInfo) objectContext.columnInfo;
        @SuppressWarnings("rawtypes")
        final ProxyState proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    @Override
    public Warehouse getReturns() {
        // The realm is validated before the row is touched. An empty link yields null; otherwise
        // the linked Warehouse is loaded by its object key, with no default values and no excluded
        // fields.
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.returnsIndex)) {
            return null;
        }
        return this.proxyState.realm.get(Warehouse.class, this.proxyState.row.getLink(this.columnInfo.returnsIndex), false, Collections.emptyList());
    }

    @Override
    public void setReturns(final Warehouse warehouse) {
        final ProxyState<Warehouses> state = this.proxyState;
        final BaseRealm baseRealm = state.realm;
        // This cast runs before either branch, so state.realm must be a Realm for every call, not
        // only on the construction path.
        final Realm realm = (Realm) baseRealm;
        if (!state.underConstruction) {
            baseRealm.checkIfValid();
            if (warehouse == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.returnsIndex);
                return;
            }
            this.proxyState.checkValidObject(warehouse);
            // Stores the target's object key rather than the Java object; the target must be a
            // proxy, or the cast throws ClassCastException.
            this.proxyState.row.setLink(this.columnInfo.returnsIndex, ((RealmObjectProxy) warehouse).realmGet$proxyState().row.getObjectKey());
            return;
        }
        else {
            if (state.acceptDefaultValue) {
                if (!state.excludeFields.contains("returns")) {
                    Warehouse returns = warehouse;
                    // An unmanaged Warehouse is first copied into this realm so that there is a
                    // row to link to; a value that is already a proxy is linked as it is.
                    if (warehouse != null && !(warehouse instanceof RealmObjectProxy)) {
                        returns = realm.copyToRealm(warehouse);
                    }
                    final ProxyState<Warehouses> currentState = this.proxyState;
                    final Row row = currentState.row;
                    if (returns == null) {
                        row.nullifyLink(this.columnInfo.returnsIndex);
                    }
                    else {
                        currentState.checkValidObject(returns);
                        // The final true flags this write as a default value, matching the
                        // construction context it runs in.
                        row.getTable().setLink(this.columnInfo.returnsIndex, row.getObjectKey(), ((RealmObjectProxy) returns).realmGet$proxyState().row.getObjectKey(), true);
                    }
                }
            }
            return;
        }
    }

    @Override
    public Warehouse getMainWH() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.mainWHIndex)) {
            return null;
        }
        return this.proxyState.realm.get(Warehouse.class, this.proxyState.row.getLink(this.columnInfo.mainWHIndex), false, Collections.emptyList());
    }

    @Override
    public void setMainWH(final Warehouse warehouse) {
        final ProxyState<Warehouses> state = this.proxyState;
        final BaseRealm baseRealm = state.realm;
        final Realm realm = (Realm) baseRealm;
        if (!state.underConstruction) {
            baseRealm.checkIfValid();
            if (warehouse == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.mainWHIndex);
                return;
            }
            this.proxyState.checkValidObject(warehouse);
            this.proxyState.row.setLink(this.columnInfo.mainWHIndex, ((RealmObjectProxy) warehouse).realmGet$proxyState().row.getObjectKey());
            return;
        }
        else {
            if (state.acceptDefaultValue) {
                if (!state.excludeFields.contains("mainWH")) {
                    Warehouse mainWH = warehouse;
                    if (warehouse != null && !(warehouse instanceof RealmObjectProxy)) {
                        mainWH = realm.copyToRealm(warehouse);
                    }
                    final ProxyState<Warehouses> currentState = this.proxyState;
                    final Row row = currentState.row;
                    if (mainWH == null) {
                        row.nullifyLink(this.columnInfo.mainWHIndex);
                    }
                    else {
                        currentState.checkValidObject(mainWH);
                        row.getTable().setLink(this.columnInfo.mainWHIndex, row.getObjectKey(), ((RealmObjectProxy) mainWH).realmGet$proxyState().row.getObjectKey(), true);
                    }
                }
            }
            return;
        }
    }

    @Override
    public Warehouse getDamagedGoods() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.damagedGoodsIndex)) {
            return null;
        }
        return this.proxyState.realm.get(Warehouse.class, this.proxyState.row.getLink(this.columnInfo.damagedGoodsIndex), false, Collections.emptyList());
    }

    @Override
    public void setDamagedGoods(final Warehouse warehouse) {
        final ProxyState<Warehouses> state = this.proxyState;
        final BaseRealm baseRealm = state.realm;
        final Realm realm = (Realm) baseRealm;
        if (!state.underConstruction) {
            baseRealm.checkIfValid();
            if (warehouse == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.damagedGoodsIndex);
                return;
            }
            this.proxyState.checkValidObject(warehouse);
            this.proxyState.row.setLink(this.columnInfo.damagedGoodsIndex, ((RealmObjectProxy) warehouse).realmGet$proxyState().row.getObjectKey());
            return;
        }
        else {
            if (state.acceptDefaultValue) {
                if (!state.excludeFields.contains("damagedGoods")) {
                    Warehouse damagedGoods = warehouse;
                    if (warehouse != null && !(warehouse instanceof RealmObjectProxy)) {
                        damagedGoods = realm.copyToRealm(warehouse);
                    }
                    final ProxyState<Warehouses> currentState = this.proxyState;
                    final Row row = currentState.row;
                    if (damagedGoods == null) {
                        row.nullifyLink(this.columnInfo.damagedGoodsIndex);
                    }
                    else {
                        currentState.checkValidObject(damagedGoods);
                        row.getTable().setLink(this.columnInfo.damagedGoodsIndex, row.getObjectKey(), ((RealmObjectProxy) damagedGoods).realmGet$proxyState().row.getObjectKey(), true);
                    }
                }
            }
            return;
        }
    }

    @Override
    public Warehouse getDispatchBay() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.dispatchBayIndex)) {
            return null;
        }
        return this.proxyState.realm.get(Warehouse.class, this.proxyState.row.getLink(this.columnInfo.dispatchBayIndex), false, Collections.emptyList());
    }

    @Override
    public void setDispatchBay(final Warehouse warehouse) {
        final ProxyState<Warehouses> state = this.proxyState;
        final BaseRealm baseRealm = state.realm;
        final Realm realm = (Realm) baseRealm;
        if (!state.underConstruction) {
            baseRealm.checkIfValid();
            if (warehouse == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.dispatchBayIndex);
                return;
            }
            this.proxyState.checkValidObject(warehouse);
            this.proxyState.row.setLink(this.columnInfo.dispatchBayIndex, ((RealmObjectProxy) warehouse).realmGet$proxyState().row.getObjectKey());
            return;
        }
        else {
            if (state.acceptDefaultValue) {
                if (!state.excludeFields.contains("dispatchBay")) {
                    Warehouse dispatchBay = warehouse;
                    if (warehouse != null && !(warehouse instanceof RealmObjectProxy)) {
                        dispatchBay = realm.copyToRealm(warehouse);
                    }
                    final ProxyState<Warehouses> currentState = this.proxyState;
                    final Row row = currentState.row;
                    if (dispatchBay == null) {
                        row.nullifyLink(this.columnInfo.dispatchBayIndex);
                    }
                    else {
                        currentState.checkValidObject(dispatchBay);
                        row.getTable().setLink(this.columnInfo.dispatchBayIndex, row.getObjectKey(), ((RealmObjectProxy) dispatchBay).realmGet$proxyState().row.getObjectKey(), true);
                    }
                }
            }
            return;
        }
    }

    @Override
    public Warehouse getReceivingBay() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.receivingBayIndex)) {
            return null;
        }
        return this.proxyState.realm.get(Warehouse.class, this.proxyState.row.getLink(this.columnInfo.receivingBayIndex), false, Collections.emptyList());
    }

    @Override
    public void setReceivingBay(final Warehouse warehouse) {
        final ProxyState<Warehouses> state = this.proxyState;
        final BaseRealm baseRealm = state.realm;
        final Realm realm = (Realm) baseRealm;
        if (!state.underConstruction) {
            baseRealm.checkIfValid();
            if (warehouse == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.receivingBayIndex);
                return;
            }
            this.proxyState.checkValidObject(warehouse);
            this.proxyState.row.setLink(this.columnInfo.receivingBayIndex, ((RealmObjectProxy) warehouse).realmGet$proxyState().row.getObjectKey());
            return;
        }
        else {
            if (state.acceptDefaultValue) {
                if (!state.excludeFields.contains("receivingBay")) {
                    Warehouse receivingBay = warehouse;
                    if (warehouse != null && !(warehouse instanceof RealmObjectProxy)) {
                        receivingBay = realm.copyToRealm(warehouse);
                    }
                    final ProxyState<Warehouses> currentState = this.proxyState;
                    final Row row = currentState.row;
                    if (receivingBay == null) {
                        row.nullifyLink(this.columnInfo.receivingBayIndex);
                    }
                    else {
                        currentState.checkValidObject(receivingBay);
                        row.getTable().setLink(this.columnInfo.receivingBayIndex, row.getObjectKey(), ((RealmObjectProxy) receivingBay).realmGet$proxyState().row.getObjectKey(), true);
                    }
                }
            }
            return;
        }
    }

    /**
     * Returns a managed Warehouses in this realm for object. A live proxy from this same realm
     * file is returned unchanged; otherwise a new row is created and each link is copied through
     * WarehouseRealmProxy.copyOrUpdate. The cache maps every source object to its copy across the
     * whole call tree, so an object reached twice, or through a cycle, is copied only once. update
     * is not applied to this object's own row, which is always newly created; it is only forwarded
     * to the linked copies.
     */
    public static Warehouses copyOrUpdate(Realm realm, WareHouseMapColumnInfo columnInfo, Warehouses object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object skips these checks and is always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Throws IllegalArgumentException when the source proxy's realm belongs to a
                // different thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the same realm file, so the object is already
                // managed here; a proxy from another file falls through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A hit means this object was already copied earlier in the same call tree, so that copy
        // is returned.
        if (cachedRealmObject != null) {
            return (Warehouses) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        Warehouses result;
        if (cachedCopy != null) {
            result = (Warehouses) cachedCopy;
        } else {
            Table table = realm.schema.getTable(Warehouses.class);
            OsSharedRealm sharedRealm = table.sharedRealm;
            long sharedRealmPtr = sharedRealm.getNativePtr();
            table.nativeGetColumnNames(table.nativeTableRefPtr);
            long tablePtr = table.nativeTableRefPtr;
            // The builder receives no values, so the new row starts with every link empty.
            // nativeDestroyBuilder runs in finally, so the native builder is freed even when
            // object creation throws.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder();
            NativeContext context = sharedRealm.context;
            flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            UncheckedRow row;
            try {
                long objectPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                        tablePtr, builderPtr, false, false);
                row = new UncheckedRow(context, table, objectPtr);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            ColumnInfo proxyColumnInfo = realm.schema.getColumnInfo(Warehouses.class);
            List<String> excludeFields = Collections.emptyList();
            // These five values are what realm$injectObjectContext reads while the proxy below is
            // constructed. Setting acceptDefaultValue to false turns any setter call made during
            // construction into a no-op.
            newObjectContext.realm = realm;
            newObjectContext.row = row;
            newObjectContext.columnInfo = proxyColumnInfo;
            newObjectContext.acceptDefaultValue = false;
            newObjectContext.excludeFields = excludeFields;
            WareHouseMapRealmProxy realmObjectCopy = new WareHouseMapRealmProxy();
            // Cleared straight after construction so that a later proxy built on this thread
            // cannot pick up this row.
            newObjectContext.clear();
            // Registered before the links are copied, so a link that leads back to object resolves
            // to this copy instead of recursing forever.
            cache.put(object, realmObjectCopy);
            // Each link is either cleared, set to its cached copy or copied recursively. The
            // setters now run their post-construction branch and store the copy's object key.
            Warehouse returnsObj = object.getReturns();
            if (returnsObj == null) {
                realmObjectCopy.setReturns(null);
            } else {
                Warehouse cachedReturns = (Warehouse) cache.get(returnsObj);
                realmObjectCopy.setReturns(cachedReturns == null ? WarehouseRealmProxy.copyOrUpdate(realm, (WarehouseRealmProxy.WarehouseColumnInfo) realm.schema.getColumnInfo(Warehouse.class), returnsObj, update, cache, flags) : cachedReturns);
            }
            Warehouse mainWHObj = object.getMainWH();
            if (mainWHObj == null) {
                realmObjectCopy.setMainWH(null);
            } else {
                Warehouse cachedMainWH = (Warehouse) cache.get(mainWHObj);
                realmObjectCopy.setMainWH(cachedMainWH == null ? WarehouseRealmProxy.copyOrUpdate(realm, (WarehouseRealmProxy.WarehouseColumnInfo) realm.schema.getColumnInfo(Warehouse.class), mainWHObj, update, cache, flags) : cachedMainWH);
            }
            Warehouse damagedGoodsObj = object.getDamagedGoods();
            if (damagedGoodsObj == null) {
                realmObjectCopy.setDamagedGoods(null);
            } else {
                Warehouse cachedDamagedGoods = (Warehouse) cache.get(damagedGoodsObj);
                realmObjectCopy.setDamagedGoods(cachedDamagedGoods == null ? WarehouseRealmProxy.copyOrUpdate(realm, (WarehouseRealmProxy.WarehouseColumnInfo) realm.schema.getColumnInfo(Warehouse.class), damagedGoodsObj, update, cache, flags) : cachedDamagedGoods);
            }
            Warehouse dispatchBayObj = object.getDispatchBay();
            if (dispatchBayObj == null) {
                realmObjectCopy.setDispatchBay(null);
            } else {
                Warehouse cachedDispatchBay = (Warehouse) cache.get(dispatchBayObj);
                realmObjectCopy.setDispatchBay(cachedDispatchBay == null ? WarehouseRealmProxy.copyOrUpdate(realm, (WarehouseRealmProxy.WarehouseColumnInfo) realm.schema.getColumnInfo(Warehouse.class), dispatchBayObj, update, cache, flags) : cachedDispatchBay);
            }
            Warehouse receivingBayObj = object.getReceivingBay();
            if (receivingBayObj == null) {
                realmObjectCopy.setReceivingBay(null);
            } else {
                Warehouse cachedReceivingBay = (Warehouse) cache.get(receivingBayObj);
                // Same choice as for the four links above, written out as an if/else.
                if (cachedReceivingBay != null) {
                    realmObjectCopy.setReceivingBay(cachedReceivingBay);
                } else {
                    realmObjectCopy.setReceivingBay(WarehouseRealmProxy.copyOrUpdate(realm, (WarehouseRealmProxy.WarehouseColumnInfo) realm.schema.getColumnInfo(Warehouse.class), receivingBayObj, update, cache, flags));
                }
            }
            result = realmObjectCopy;
        }
        return result;
    }

    /**
     * Builds an unmanaged Warehouses from realmObject, following links no deeper than maxDepth. It
     * returns null when currentDepth exceeds maxDepth or realmObject is null. For each source
     * object, the cache records its unmanaged copy and the shallowest depth at which it was
     * reached.
     */
    public static Warehouses createDetachedCopy(Warehouses realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            Warehouses unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new Warehouses();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // An object already copied at this depth or a shallower one is reused as it is. If
                // it is now reached at a shallower depth, for example first at depth 3 and now at
                // depth 1, minDepth drops to 1 and its links are copied again from depth 2. That
                // fills in levels that maxDepth cut off the first time.
                if (currentDepth >= cachedObject.minDepth) {
                    return (Warehouses) cachedObject.object;
                }
                unmanagedObject = (Warehouses) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            Warehouse returnsObj = realmObject.getReturns();
            // Every link is copied one level deeper, so maxDepth bounds how far links are followed
            // from the first call.
            int nextDepth = currentDepth + 1;
            unmanagedObject.setReturns(WarehouseRealmProxy.createDetachedCopy(returnsObj, nextDepth, maxDepth, cache));
            unmanagedObject.setMainWH(WarehouseRealmProxy.createDetachedCopy(realmObject.getMainWH(), nextDepth, maxDepth, cache));
            unmanagedObject.setDamagedGoods(WarehouseRealmProxy.createDetachedCopy(realmObject.getDamagedGoods(), nextDepth, maxDepth, cache));
            unmanagedObject.setDispatchBay(WarehouseRealmProxy.createDetachedCopy(realmObject.getDispatchBay(), nextDepth, maxDepth, cache));
            unmanagedObject.setReceivingBay(WarehouseRealmProxy.createDetachedCopy(realmObject.getReceivingBay(), nextDepth, maxDepth, cache));
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            WareHouseMapRealmProxy other = (WareHouseMapRealmProxy) o;
            BaseRealm realm = proxyState.realm;
            BaseRealm otherRealm = other.proxyState.realm;
            String path = realm.configuration.canonicalPath;
            String otherPath = otherRealm.configuration.canonicalPath;
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            // The same row at two different realm versions compares unequal, since its contents
            // may differ between them.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = proxyState.row.getTable().getName();
            String otherTableName = other.proxyState.row.getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            return proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
        }
        return false;
    }

    @Override
    public int hashCode() {
        ProxyState<Warehouses> state = this.proxyState;
        String realmName = state.realm.configuration.canonicalPath;
        String tableName = state.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid prints only "Invalid object", without reading
        // its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("WareHouseMap = proxy[");
        builder.append("{returns:");
        // Each link is shown only as "Warehouse" or "null", so the linked warehouses' contents
        // never appear and printing cannot recurse through links.
        StringOutline.append(builder, getReturns() != null ? "Warehouse" : "null", "}", ",", "{mainWH:");
        StringOutline.append(builder, getMainWH() != null ? "Warehouse" : "null", "}", ",", "{damagedGoods:");
        StringOutline.append(builder, getDamagedGoods() != null ? "Warehouse" : "null", "}", ",", "{dispatchBay:");
        StringOutline.append(builder, getDispatchBay() != null ? "Warehouse" : "null", "}", ",", "{receivingBay:");
        return StringOutline.appendAndBuild(builder, getReceivingBay() == null ? "null" : "Warehouse", "}", "]");
    }
}
