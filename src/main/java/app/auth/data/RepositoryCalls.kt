/*
 * Lets either repository run a request so that a thrown exception comes back as Result.Error
 * instead.
 */
package app.auth.data

import app.network2.Result
import app.network2.safeApiCall

suspend fun <T> KeycloakRepository.call(block: suspend () -> Result<T>): Result<T> = safeApiCall(block)

suspend fun <T> ProfileRepository.call(block: suspend () -> Result<T>): Result<T> = safeApiCall(block)
