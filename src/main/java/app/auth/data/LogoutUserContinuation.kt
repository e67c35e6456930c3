package app.auth.data

import app.handleKeycloakResponse

//this suspending method logs out the user using the refresh token provided
suspend fun KeycloakRepo.logoutUser(refreshToken: String?) = call {
    handleKeycloakResponse(keycloakApi.logout(refreshToken, "stock-verification-app"))
}
