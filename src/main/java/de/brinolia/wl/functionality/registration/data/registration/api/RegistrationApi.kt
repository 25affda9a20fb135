package de.brinolia.wl.functionality.registration.data.registration.api

import de.brinolia.wl.functionality.registration.data.registration.api.model.ApiCheckRegistrationCodeBody
import de.brinolia.wl.functionality.registration.data.registration.api.model.ApiConfirmRegistrationCodeBody
import de.brinolia.wl.functionality.registration.data.registration.api.model.ApiRegisterBody
import de.brinolia.wl.functionality.registration.data.registration.api.model.ApiRegistrationResponse
import kotlinx.coroutines.flow.Flow
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import model.CodeStatus
import model.SearchCriteria
import registrationmodel.RegistrationRequest
import registrationrequest.GenerateCodeRequest
import registrationrequest.GenerateCodeSent
import retrofit2.Response

/** Remote data source of the registration screens around the Retrofit [service]. */
class RegistrationApi(
    val service: RegistrationApiService,
) {
    suspend fun register(email: String, password: String, origin: String?): Response<ApiRegistrationResponse> =
        service.register(ApiRegisterBody(email, password, origin))

    suspend fun register(request: RegistrationRequest): Response<ApiRegistrationResponse> =
        service.registerWithContract(request)

    suspend fun confirmCode(id: String, code: String): Response<Unit> =
        service.confirmCode(ApiConfirmRegistrationCodeBody(id, code))

    suspend fun checkCode(partnerId: String, registrationCode: String): Response<Unit> =
        service.checkCode(ApiCheckRegistrationCodeBody(partnerId, registrationCode))

    /** Sends [request] when collected; success says how the code went out. */
    fun generateCode(request: GenerateCodeRequest): Flow<LoadingState<GenerateCodeSent>> =
        NetworkFlows.requestFlow({ GenerateCodeSent(request.sendMode) }, { service.generateCode(request) })

    /** Asks for help with the registration when collected; success carries no value. */
    fun requestHelp(email: String): Flow<LoadingState<Unit>> =
        NetworkFlows.requestFlow({ }, { service.requestHelp(ApiHelpBody(email)) })

    /** Sends the short registration when collected; success carries the code status. */
    fun registerMini(salutation: SearchCriteria, firstName: String, lastName: String): Flow<LoadingState<CodeStatus>> =
        NetworkFlows.requestFlow({ body: ApiCodeStatus -> body.status }, { service.registerMini(ApiMiniRegistrationBody(salutation, firstName, lastName)) })
}

/** The same data source under the name the registration repository hands it out by. */
typealias RegistrationService = RegistrationApi
