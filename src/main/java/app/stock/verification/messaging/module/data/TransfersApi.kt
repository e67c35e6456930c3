/*
 * Describes the transfer endpoints: two paged lists of requests, seen from each warehouse side,
 * plus fetching one request by code and approving or rejecting it. Gson fills TransferRequest and
 * TransferItem from the JSON. Each call suspends and returns the raw Response, so status checks
 * are left to the caller.
 */
package app.stock.verification.messaging.module.data

import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

// A transfer request between two warehouses, with its items
class TransferRequest(
    @SerializedName("code") val code: String = "",
    @SerializedName("sourceWarehouse") val sourceWarehouse: String? = null,
    @SerializedName("destinationWarehouse") val destinationWarehouse: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("items") val items: List<TransferItem> = emptyList(),
    @SerializedName("total") val total: Double = 0.0
)

/**
 * One line of a request; amount is read as sent and is not computed from quantity here.
 */
class TransferItem(
    @SerializedName("productCode") val productCode: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("quantity") val quantity: Double = 0.0,
    @SerializedName("amount") val amount: Double = 0.0
)

// The app's transfer request API (base https://shopco.example/svc/)
interface TransfersApi {
    /**
     * Only the inbound list takes a date filter, while both lists take a page number.
     */
    @GET("transfers/api/requests/inbound")
    suspend fun inbound(
        @Query("sourceWarehouse") source: String,
        @Query("destinationWarehouse") destination: String,
        @Query("date") date: String,
        @Query("page") page: Int
    ): Response<List<TransferRequest>>

    @GET("transfers/api/requests/outbound")
    suspend fun outbound(
        @Query("sourceWarehouse") source: String,
        @Query("destinationWarehouse") destination: String,
        @Query("page") page: Int
    ): Response<List<TransferRequest>>

    /**
     * The code goes into the path, so Retrofit URL-encodes it; approve and reject also answer with
     * a TransferRequest.
     */
    @GET("transfers/api/requests/{code}")
    suspend fun request(@Path("code") code: String): Response<TransferRequest>

    @POST("transfers/api/requests/{code}/approve")
    suspend fun approve(@Path("code") code: String): Response<TransferRequest>

    @POST("transfers/api/requests/{code}/reject")
    suspend fun reject(@Path("code") code: String): Response<TransferRequest>
}
