/*
 * Retrofit service: one suspending GET on the relative path Contracts, returning the raw Response
 * so callers can check its status.
 */
package de.brinolia.wl.functionality.shared.contract.picker.data.rental.contracts.api

import de.brinolia.wl.functionality.shared.contract.picker.data.rental.contracts.api.model.ApiRentalContract
import retrofit2.Response
import retrofit2.http.GET

/** Retrofit service for the user's rental contracts. */
interface RentalContractsApi {
    @GET("Contracts")
    suspend fun getContracts(): Response<List<ApiRentalContract>>
}
