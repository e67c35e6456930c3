package app.auth.data

import app.handleResponse

//this suspending method gets the users profile from the API
suspend fun AuthRepo.getProfile() = call {
    handleResponse(authApis.getProfile())
}
