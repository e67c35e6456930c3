/*
 * Exchanges an authorization code for tokens by awaiting Keycloak's exchangeCode with the
 * authorization_code grant, passing the response through handleKeycloakResponse inside the
 * repository's call wrapper.
 */
package app.auth.data

import app.awaitResponse
import app.roles.model.AuthToken
import app.handleKeycloakResponse

//this suspending method gets the new access token
suspend fun KeycloakRepository.getNewAccessToken(clientId: String,
                                           redirectUri: String,
                                           authorizationCode: String) = call {
    handleKeycloakResponse(awaitResponse<AuthToken> { keycloakApi.exchangeCode(authorizationCode, clientId, redirectUri, "authorization_code", it) })
}
