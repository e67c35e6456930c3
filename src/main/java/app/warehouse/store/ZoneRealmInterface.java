/*
 * Declares get and set pairs for a zone's id, name and code.
 */
package app.warehouse.store;

public interface ZoneRealmInterface {
    String getId();

    void setId(String value);

    String getName();

    void setName(String value);

    String getCode();

    void setCode(String value);
}
