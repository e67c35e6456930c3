package app.stock.verification.messaging.auth.data

import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class LinkRequest(@SerializedName("email") val email: String)

/**
 * message stays null when the answer has none, and the phone API's answers reuse this class.
 */
class LinkResult(@SerializedName("message") val message: String? = null)

// The app's account API (base https://shopco.example/svc/): asks for the user's account to be linked to their ERPs
interface LinkingApi {
    @POST("accounts/api/link-requests")
    suspend fun requestLink(@Body request: LinkRequest): Response<LinkResult>
}
