package app.auth.data

import app.handleKeycloakResponse

//this suspending method fetches new tokens from the API using the refresh token
suspend fun KeycloakRepo.fetchRefreshToken(refreshToken: String?) = call {
    handleKeycloakResponse(keycloakApi.refreshToken(refreshToken))
}
