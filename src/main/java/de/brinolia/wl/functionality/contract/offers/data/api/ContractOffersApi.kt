package de.brinolia.wl.functionality.contract.offers.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Retrofit service for the offers made to the tenants of a contract. */
interface ContractOffersApi {
    /** The offers not taken yet. */
    @GET("ContractOffers")
    suspend fun getOffers(@Query("contractId") contractId: String): Response<List<ApiContractOffer>>

    /** Takes the offer [offerId] (a DETAIL offer; WEB offers are taken on the partner's page). */
    @POST("ContractOffers/{offerId}/Accept")
    suspend fun acceptOffer(@Path("offerId") offerId: String, @Query("contractId") contractId: String): Response<Unit>
}

/**
 * An offer: [type] DETAIL is shown and taken in the app, WEB on the partner's page [externalUrl];
 * its card has the colours of [cardType] (PLAIN, HIGHLIGHTED, SECONDARY, NEUTRAL) and shows the
 * [hint] in place of the button when there is one.
 */
data class ApiContractOffer(
    val id: String,
    val type: String,
    val title: String,
    val subtitle: String? = null,
    val description: String? = null,
    val features: List<String> = emptyList(),
    val cardType: String? = null,
    val hint: String? = null,
    val buttonText: String? = null,
    val lightThemeUrl: String,
    val darkThemeUrl: String,
    val externalUrl: String? = null,
)
