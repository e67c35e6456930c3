/*
 * Retrofit endpoints for warehouse stock and stock search, with the row type Gson fills from their
 * JSON; each call suspends and returns the raw Response, which the view model passes to
 * handleResponse.
 */
package app.stock.inventory.data

import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

// A product's stock in a warehouse
class StockItem(
    @SerializedName("productCode") val productCode: String = "",
    @SerializedName("description") val description: String? = null,
    @SerializedName("warehouseCode") val warehouseCode: String? = null,
    @SerializedName("quantity") val quantity: Double = 0.0
)

// The app's inventory API (base https://shopco.example/svc/)
interface InventoryApi {
    /**
     * Page 0 is the first page, and the view model starts its list over when it asks for it.
     */
    @GET("inventory/api/stock")
    suspend fun stock(@Query("warehouseCode") warehouseCode: String, @Query("page") page: Int): Response<List<StockItem>>

    @GET("inventory/api/stock/search")
    suspend fun search(@Query("zoneCode") zoneCode: String, @Query("query") query: String): Response<List<StockItem>>
}
