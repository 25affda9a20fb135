package de.brinolia.wl.functionality.registration.data.registration.api

import de.brinolia.wl.functionality.registration.data.registration.api.model.ApiCheckRegistrationCodeBody
import de.brinolia.wl.functionality.registration.data.registration.api.model.ApiConfirmRegistrationCodeBody
import de.brinolia.wl.functionality.registration.data.registration.api.model.ApiRegisterBody
import de.brinolia.wl.functionality.registration.data.registration.api.model.ApiRegistrationResponse
import model.CodeStatus
import model.RegistrationProcess
import model.SearchCriteria
import registrationmodel.RegistrationRequest
import registrationrequest.GenerateCodeRequest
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

    /** Asks for a registration code for a contract, sent by letter or SMS. */
    @POST("Registration/GenerateCode")
    suspend fun generateCode(@Body request: GenerateCodeRequest): Response<Unit>

    /** Help with the registration for the one at [body]'s address: the server mails what to do next. */
    @POST("Registration/Help")
    suspend fun requestHelp(@Body body: ApiHelpBody): Response<Unit>

    /** The short registration: salutation and name; the answer says whether a code is still needed. */
    @POST("Registration/Mini")
    suspend fun registerMini(@Body body: ApiMiniRegistrationBody): Response<ApiCodeStatus>

    /** Finishes the signed-in user's registration with the code checked before. */
    @POST("Registration/Complete")
    suspend fun complete(@Body body: ApiCompleteRegistrationBody): Response<ApiCompletionStatus>
}

data class ApiCompleteRegistrationBody(val registrationProcess: RegistrationProcess)

/** [status] PENDING: a contract awaits confirmation; NONE: nothing is. */
data class ApiCompletionStatus(val status: String, val hasOtherActiveContracts: Boolean = false)

data class ApiMiniRegistrationBody(val salutation: SearchCriteria, val firstName: String, val lastName: String)

data class ApiCodeStatus(val status: CodeStatus)

data class ApiHelpBody(val email: String)
