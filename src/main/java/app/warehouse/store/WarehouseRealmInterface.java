/*
 * Declares get and set pairs for a warehouse's id, name, code and type.
 */
package app.warehouse.store;

public interface WarehouseRealmInterface {
    String getId();

    void setId(String value);

    String getName();

    void setName(String value);

    String getCode();

    void setCode(String value);

    String getType();

    void setType(String value);
}
