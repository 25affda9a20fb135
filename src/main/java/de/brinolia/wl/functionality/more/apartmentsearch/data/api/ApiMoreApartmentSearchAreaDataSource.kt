/*
 * Fetches the More tab's apartment-search entries over Retrofit; the data source only forwards to
 * the api.
 */
package de.brinolia.wl.functionality.more.apartmentsearch.data.api

import de.brinolia.wl.functionality.more.apartmentsearch.data.api.model.ApiMoreApartmentSearchArea
import retrofit2.Response
import retrofit2.http.GET

interface MoreApartmentSearchApi {
    /**
     * A relative path, resolved against the Retrofit base URL.
     */
    @GET("RealEstate/More")
    suspend fun getAreaEntries(): Response<List<ApiMoreApartmentSearchArea>>
}

/**
 * The entries the More tab shows for the apartment-search area.
 */
class ApiMoreApartmentSearchAreaDataSource(val api: MoreApartmentSearchApi) {
    suspend fun getAreaEntries(): Response<List<ApiMoreApartmentSearchArea>> = api.getAreaEntries()
}
