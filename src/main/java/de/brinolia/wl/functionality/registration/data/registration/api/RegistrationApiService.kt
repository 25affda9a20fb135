package de.brinolia.wl.functionality.registration.data.registration.api

import de.brinolia.wl.functionality.registration.data.registration.api.model.ApiCheckRegistrationCodeBody
import de.brinolia.wl.functionality.registration.data.registration.api.model.ApiConfirmRegistrationCodeBody
import de.brinolia.wl.functionality.registration.data.registration.api.model.ApiRegisterBody
import de.brinolia.wl.functionality.registration.data.registration.api.model.ApiRegistrationResponse
import registrationmodel.RegistrationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** Retrofit service for registering an account and confirming registration codes. */
interface RegistrationApiService {
    @POST("Registration/Register")
    suspend fun register(@Body body: ApiRegisterBody): Response<ApiRegistrationResponse>

    /** Registration from the full form, with the tenant's contract data. */
    @POST("Registration/Contract")
    suspend fun registerWithContract(@Body request: RegistrationRequest): Response<ApiRegistrationResponse>

    /** Confirms the code from the confirmation mail. */
    @POST("Registration/ConfirmCode")
    suspend fun confirmCode(@Body body: ApiConfirmRegistrationCodeBody): Response<Unit>

    /** Checks a registration code a partner handed out before the user registers with it. */
    @POST("Registration/CheckCode")
    suspend fun checkCode(@Body body: ApiCheckRegistrationCodeBody): Response<Unit>
}
