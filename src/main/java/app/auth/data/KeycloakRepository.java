/*
 * Wraps the single KeycloakApi client in a public final field for callers.
 */
package app.auth.data;

import app.network.KeycloakApi;

public final class KeycloakRepository 
{
    public final KeycloakApi keycloakApi;

    public KeycloakRepository(KeycloakApi keycloakApi) {
        this.keycloakApi = keycloakApi;
    }
}
