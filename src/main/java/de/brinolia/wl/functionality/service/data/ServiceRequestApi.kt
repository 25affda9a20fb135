package de.brinolia.wl.functionality.service.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The request catalogues of the service tab and new service requests made from them. */
interface ServiceRequestApi {
    /** The catalogue of [type] (a RequestCatalogType name) as a tree of choices. */
    @GET("Service/Catalogs/{type}")
    suspend fun getCatalog(@Path("type") type: String): Response<ApiCatalogNode>

    @POST("Service/Requests")
    suspend fun sendRequest(@Query("contractId") contractId: String, @Body request: ApiServiceRequest): Response<ApiRequestResult>
}

/** A choice of the catalogue; a leaf ([children] empty) carries the [fields] of its form. */
data class ApiCatalogNode(
    val id: String,
    val title: String,
    val description: String? = null,
    val children: List<ApiCatalogNode>? = null,
    val fields: List<ApiCatalogField>? = null,
)

/** An input of a leaf's form: [type] TEXT, CHOICE ([options]), CHECKBOX or FILE ([constraints] PDF, IMAGE or BOTH). */
data class ApiCatalogField(
    val id: String,
    val label: String,
    val type: String,
    val required: Boolean = false,
    val options: List<String>? = null,
    val constraints: String? = null,
    val maxLength: Int? = null,
)

/** A request: the choices made ([path], ids from the root down) and the answers to the leaf's form. */
data class ApiServiceRequest(
    val catalogType: String,
    val path: List<String>,
    val answers: List<ApiAnswer>,
)

/** The answer to field [fieldId]: its [value], or the attached [files] (base64). */
data class ApiAnswer(val fieldId: String, val value: String? = null, val files: List<String>? = null)

/** The request's order number, when a visit is to be arranged for it. */
data class ApiRequestResult(val orderNumber: String? = null)
