package de.brinolia.wl.functionality.contract.consumption.data.consumption.api

import de.brinolia.wl.functionality.contract.consumption.data.consumption.api.model.ApiConsumptionHeader
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** The consumption part of the server API, as the graph builds it for ConsumptionLoader. */
interface ConsumptionApi {
    /** The consumption readings of a rental contract, one list per billing period. */
    @GET("Contracts/{contractId}/Consumption")
    suspend fun getConsumption(@Path("contractId") contractId: String): Response<List<ApiConsumptionPeriod>>
}

/** A billing period ([label]) with the consumption readings of its kinds. */
data class ApiConsumptionPeriod(val label: String? = null, val readings: List<ApiConsumptionHeader>? = null)
