package app.roles.source;

import app.roles.model.Role;

/**
 * Supplies the current role. RealmRoleSource never returns null.
 */
public interface RoleSource {
    Role getRole();
}
