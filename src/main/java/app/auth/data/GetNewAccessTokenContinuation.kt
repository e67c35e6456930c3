package app.auth.data

import app.handleKeycloakResponse

//this suspending method gets the new access token
suspend fun KeycloakRepo.getNewAccessToken(clientId: String,
                                           codeVerifier: String,
                                           authorizationCode: String) = call {
    handleKeycloakResponse(keycloakApi.getAccessToken(clientId, codeVerifier, authorizationCode, "authorization_code"))
}
