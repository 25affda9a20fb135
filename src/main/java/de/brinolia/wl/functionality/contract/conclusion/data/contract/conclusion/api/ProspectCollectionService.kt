/*
 * Declares the Retrofit endpoints of a contract's prospect collection: reading its items,
 * uploading a file, confirming points, giving SEPA data, fetching the confirmation document and
 * submitting. Every path is keyed by the contract id, and each per-item call also by itemId. All
 * methods return Response, so an HTTP error status arrives as a non-successful Response for the
 * caller to check, not as an exception.
 */
package de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api

import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.model.ApiProspectCollection
import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.model.ApiProspectCollectionSubmitResult
import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.model.payload.ApiProspectCollectionSepaPayload
import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.model.payload.ApiProspectCollectionUploadPayload
import de.brinolia.wl.functionality.shared.contract.conclusion.data.contract.conclusion.api.model.ApiProspectCollectionConfirmationItem
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Streaming

interface ProspectCollectionService {

    @GET("Contracts/{id}/Prospect/Collection")
    suspend fun getProspectCollections(
        @Path("id") id: String,
    ): Response<List<ApiProspectCollection>>

    /**
     * Response<Unit> carries only the status; any response body is discarded.
     */
    @PUT("Contracts/{id}/Prospect/Collection/{itemId}/Upload")
    suspend fun uploadFile(
        @Path("id") id: String,
        @Path("itemId") itemId: String,
        @Body payload: ApiProspectCollectionUploadPayload,
    ): Response<Unit>

    /**
     * Takes only the contract id, so it submits the whole collection rather than one item.
     * SubmitResultMapper turns its result into a SubmitOutcome.
     */
    @POST("Contracts/{id}/Prospect/Collection/Submit")
    suspend fun submit(
        @Path("id") id: String,
    ): Response<ApiProspectCollectionSubmitResult>

    /** The points a confirmation step asks the renter to tick, with the ticks given so far. */
    @GET("Contracts/{id}/Prospect/Collection/{itemId}/Confirmation")
    suspend fun getConfirmationPoints(
        @Path("id") id: String,
        @Path("itemId") itemId: String,
    ): Response<List<conclusion.ConclusionStatusUpdate>>

    @PUT("Contracts/{id}/Prospect/Collection/{itemId}/Confirmation")
    suspend fun confirm(
        @Path("id") id: String,
        @Path("itemId") itemId: String,
        @Body items: List<ApiProspectCollectionConfirmationItem>,
    ): Response<Unit>

    @PUT("Contracts/{id}/Prospect/Collection/{itemId}/Sepa")
    suspend fun submitSepa(
        @Path("id") id: String,
        @Path("itemId") itemId: String,
        @Body payload: ApiProspectCollectionSepaPayload,
    ): Response<Unit>

    @Streaming
    @GET("Contracts/{id}/Prospect/Collection/{itemId}/Confirmation/Document")
    suspend fun getConfirmationDocument(
        @Path("id") id: String,
        @Path("itemId") itemId: String,
    ): Response<ResponseBody>
}
