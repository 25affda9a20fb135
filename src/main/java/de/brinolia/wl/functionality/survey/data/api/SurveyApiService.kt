package de.brinolia.wl.functionality.survey.data.api

import de.brinolia.wl.functionality.survey.data.api.model.ApiSurvey
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Retrofit service for the surveys offered to a contract's tenants. */
interface SurveyApiService {
    @GET("Surveys")
    suspend fun getSurveys(@Query("contractId") contractId: String): Response<List<ApiSurvey>>
}
