package de.brinolia.wl.functionality.survey.data.api

import de.brinolia.wl.functionality.survey.data.api.model.ApiSurvey
import de.brinolia.wl.functionality.survey.data.api.model.ApiSurveyAnswer
import de.brinolia.wl.functionality.survey.data.api.model.ApiSurveyQuestion
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Retrofit service for the surveys offered to a contract's tenants. */
interface SurveyApiService {
    @GET("Surveys")
    suspend fun getSurveys(@Query("contractId") contractId: String): Response<List<ApiSurvey>>

    /** The question before or after [questionId] ([direction] PREVIOUS or NEXT); the first one without it. */
    @GET("Surveys/{surveyId}/Question")
    suspend fun getQuestion(
        @Path("surveyId") surveyId: String,
        @Query("contractId") contractId: String,
        @Query("direction") direction: String,
        @Query("questionId") questionId: String?,
    ): Response<ApiSurveyQuestion>

    @POST("Surveys/{surveyId}/Answers")
    suspend fun sendAnswer(@Path("surveyId") surveyId: String, @Body answer: ApiSurveyAnswer): Response<Unit>
}
