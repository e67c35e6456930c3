package app.auth.data

import app.awaitResponse
import app.handleKeycloakResponse

//this suspending method logs out the user using the refresh token provided
suspend fun KeycloakRepository.logoutUser(refreshToken: String?) = call {
    // Typed Void, so no body is read and only the outcome is passed on.
    handleKeycloakResponse(awaitResponse<Void> { keycloakApi.logout(refreshToken, "stock-verification-app", it) })
}
