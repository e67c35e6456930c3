/*
 * Declares the JSON models for LPOs, their GRNs and GRN items, mapped by Gson names, and the
 * Retrofit endpoints that list a zone's LPOs by page, list an LPO's GRNs, fetch one GRN and submit
 * it. Each endpoint returns the raw Response so callers can check the status, as the view models
 * do through handleResponse.
 */
package app.stock.verification.orders.lpo.feature.data

import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

// A local purchase order of a zone
class Lpo(
    @SerializedName("code") val code: String = "",
    @SerializedName("supplier") val supplier: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("status") val status: String? = null
)

// A goods received note of an LPO, with the items to verify
class Grn(
    @SerializedName("code") val code: String = "",
    @SerializedName("lpoCode") val lpoCode: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("items") val items: List<GrnItem> = emptyList()
)

/**
 * With every parameter defaulted, Kotlin adds a no-argument constructor, so Gson leaves missing
 * quantities at 0.0.
 */
class GrnItem(
    @SerializedName("productCode") val productCode: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("orderedQuantity") val orderedQuantity: Double = 0.0,
    @SerializedName("receivedQuantity") val receivedQuantity: Double = 0.0
)

// The app's LPO and GRN API (base https://shopco.example/svc/)
interface LpoApi {
    @GET("lpo/api/lpos")
    suspend fun lpos(@Query("zoneCode") zoneCode: String, @Query("page") page: Int): Response<List<Lpo>>

    @GET("lpo/api/lpos/{lpoCode}/grns")
    suspend fun grns(@Path("lpoCode") lpoCode: String): Response<List<Grn>>

    @GET("lpo/api/grns/{grnCode}")
    suspend fun grn(@Path("grnCode") grnCode: String): Response<Grn>

    /**
     * A POST with no body; the reply is the updated GRN.
     */
    @POST("lpo/api/grns/{grnCode}/submit")
    suspend fun submit(@Path("grnCode") grnCode: String): Response<Grn>
}
