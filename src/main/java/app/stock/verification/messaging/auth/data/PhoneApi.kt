package app.stock.verification.messaging.auth.data

import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * sendCode leaves code null, and with Gson's default settings null fields are left out of the
 * body.
 */
class PhoneCode(
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("code") val code: String? = null
)

// The app's account API (base https://shopco.example/svc/): sends a verification code to a phone number and checks it
interface PhoneApi {
    @POST("accounts/api/phone/send-code")
    suspend fun sendCode(@Body request: PhoneCode): Response<LinkResult>

    @POST("accounts/api/phone/verify")
    suspend fun verify(@Body request: PhoneCode): Response<LinkResult>
}
