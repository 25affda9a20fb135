/*
 * Retrofit endpoints of the income profile; reading and updating share one path and differ only by
 * GET and PUT.
 */
package de.brinolia.wl.functionality.income.data.income.api

import de.brinolia.wl.functionality.income.data.income.api.model.ApiIncome
import de.brinolia.wl.functionality.income.data.income.api.model.ApiIncomeLevel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface IncomeApiService {
    @GET("RealEstate/Profile/Income")
    suspend fun getIncome(): Response<ApiIncome>

    @PUT("RealEstate/Profile/Income")
    suspend fun updateIncome(@Body income: ApiIncome): Response<Unit>

    /**
     * Both lists come back as key and label pairs; a key is what updateIncome sends back.
     */
    @GET("RealEstate/Profile/Income/Types")
    suspend fun getIncomeTypes(): Response<List<ApiIncomeLevel>>

    @GET("RealEstate/Profile/Income/Groups")
    suspend fun getIncomeGroups(): Response<List<ApiIncomeLevel>>
}
