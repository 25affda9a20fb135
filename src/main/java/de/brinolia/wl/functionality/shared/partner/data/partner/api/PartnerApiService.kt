package de.brinolia.wl.functionality.shared.partner.data.partner.api

import de.brinolia.wl.functionality.shared.partner.data.partner.api.model.ApiPartner
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** Retrofit service for the partner companies users can register through. */
interface PartnerApiService {
    @GET("Partners")
    suspend fun getPartners(): Response<List<ApiPartner>>

    @GET("Partners/{partnerId}")
    suspend fun getPartner(@Path("partnerId") partnerId: String): Response<ApiPartner>
}
