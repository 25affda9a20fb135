/*
 * Wraps IncomeApiService, turning the choice lists into IncomeLevel values and building the update
 * body from them.
 */
package de.brinolia.wl.functionality.income.data.income.api

import de.brinolia.wl.functionality.income.data.income.api.model.ApiIncome
import de.brinolia.wl.functionality.income.entities.IncomeLevel
import retrofit2.Response

/**
 * The income part of the apartment-search profile.
 */
class IncomeApiDataSource(val api: IncomeApiService) {

    /**
     * Returned raw; callers check the status.
     */
    suspend fun getIncome(): Response<ApiIncome> = api.getIncome()

    /**
     * A non-2xx response has a null body, so it yields an empty list here.
     */
    suspend fun getIncomeTypes(): List<IncomeLevel> =
        api.getIncomeTypes().body().orEmpty().map { IncomeLevel(it.key, it.label) }

    suspend fun getIncomeGroups(): List<IncomeLevel> =
        api.getIncomeGroups().body().orEmpty().map { IncomeLevel(it.key, it.label) }

    /** A null level clears that part of the income. */
    suspend fun updateIncome(type: IncomeLevel?, group: IncomeLevel?): Response<Unit> =
        api.updateIncome(ApiIncome(type?.key, group?.key))
}
