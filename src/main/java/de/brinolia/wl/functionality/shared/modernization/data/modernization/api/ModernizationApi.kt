/*
 * Declares the Retrofit endpoints for a contract's modernization agreements: list them, fetch one,
 * set one's title and post its confirmation items. Every path is relative, so it resolves against
 * the base URL of the Retrofit instance. Each method returns Response, so an HTTP error code
 * arrives as a result rather than as an exception.
 */
package de.brinolia.wl.functionality.shared.modernization.data.modernization.api

import de.brinolia.wl.functionality.shared.modernization.data.modernization.api.model.ApiAgreementConfirmationItem
import de.brinolia.wl.functionality.shared.modernization.data.modernization.api.model.ApiAgreementTitleBody
import de.brinolia.wl.functionality.shared.modernization.data.modernization.api.model.ApiModernizationAgreement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** Retrofit service for the modernization agreements of a rental contract. */
interface ModernizationApi {
    @GET("Contracts/{contractId}/Modernization/Agreements")
    suspend fun getAgreements(@Path("contractId") contractId: String): Response<List<ApiModernizationAgreement>>

    /**
     * Both ids are filled into the path; no query parameters are sent.
     */
    @GET("Contracts/{contractId}/Modernization/Agreements/{agreementId}")
    suspend fun getAgreement(
        @Path("contractId") contractId: String,
        @Path("agreementId") agreementId: String,
    ): Response<ApiModernizationAgreement>

    @PUT("Contracts/{contractId}/Modernization/Agreements/{agreementId}/Title")
    suspend fun saveTitle(
        @Path("contractId") contractId: String,
        @Path("agreementId") agreementId: String,
        @Body body: ApiAgreementTitleBody,
    ): Response<Unit>

    /**
     * The list is sent as the bare request body, not wrapped in an object.
     */
    @POST("Contracts/{contractId}/Modernization/Agreements/{agreementId}/Confirmation")
    suspend fun confirm(
        @Path("contractId") contractId: String,
        @Path("agreementId") agreementId: String,
        @Body items: List<ApiAgreementConfirmationItem>,
    ): Response<Unit>
}
