package app.auth.data

import app.awaitResponse
import app.roles.model.Role
import app.handleResponse

//this suspending method gets the users profile from the API
suspend fun ProfileRepository.getProfile() = call {
    // Goes through authApis and handleResponse rather than the Keycloak handlers.
    handleResponse(awaitResponse<Role> { authApis.getProfile(it) })
}
