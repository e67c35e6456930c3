@file:Suppress("UNCHECKED_CAST")

package app

import app.network2.ErrorMessage
import app.network2.RequestException
import app.network2.Result
import com.google.gson.Gson
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Calls a Retrofit method declared in Java, which takes the continuation as its last argument
suspend fun <T> awaitResponse(call: (Continuation<Response<T>>) -> Any?): Response<T> =
    suspendCoroutineUninterceptedOrReturn { call(it) }

// A successful Keycloak answer carries its body; a refusal carries Keycloak's own error text
fun <T> handleKeycloakResponse(response: Response<T>): Result<T> {
    if (response.isSuccessful) {
        // A success with no body, such as a 204, carries Unit in place of T, and this cast is not
        // checked.
        return Result.Success(response.body() ?: Unit as T)
    }
    return Result.GenericError<T>(response.errorBody()?.string() ?: response.message())
}

// A successful API answer carries its body; an error carries the server's ErrorMessage
fun <T> handleResponse(response: Response<T>): Result<T> {
    if (response.isSuccessful) {
        return Result.Success(response.body() ?: Unit as T)
    }
    // A missing error body or one that is not ErrorMessage JSON leaves error null, since Gson
    // returns null for a null string.
    val error = try {
        Gson().fromJson(response.errorBody()?.string(), ErrorMessage::class.java)
    } catch (exception: Exception) {
        null
    }
    // The server's detail wins over its title, and with neither the HTTP reason phrase is used.
    return Result.Error<T>(RequestException(error?.detail ?: error?.title ?: response.message()))
}
