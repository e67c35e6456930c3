package app.auth.data

import app.awaitResponse
import app.roles.model.AuthToken
import app.handleKeycloakResponse

//this suspending method fetches new tokens from the API using the refresh token
suspend fun KeycloakRepository.fetchRefreshToken(refreshToken: String?) = call {
    // Sends the refresh_token grant for the fixed client id, passing refreshToken on even when it
    // is null.
    handleKeycloakResponse(awaitResponse<AuthToken> { keycloakApi.refreshToken(refreshToken, "stock-verification-app", "refresh_token", it) })
}
