/*
 * An empty final class with no fields, no methods and only the implicit constructor.
 */
package app.roles.placeholder;

public final class RolesHolder {
}
