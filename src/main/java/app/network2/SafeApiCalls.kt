package app.network2

// Runs an API call, turning a thrown exception (no connection, bad response body) into Result.Error
suspend fun <T> safeApiCall(call: suspend () -> Result<T>): Result<T> = try {
    call()
} catch (exception: Exception) {
    // Only Exception is caught, so an Error still propagates.
    Result.Error<T>(exception)
}
