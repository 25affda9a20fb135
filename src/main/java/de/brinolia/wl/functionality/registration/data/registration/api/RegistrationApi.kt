package de.brinolia.wl.functionality.registration.data.registration.api

import de.brinolia.wl.functionality.registration.data.registration.api.model.ApiCheckRegistrationCodeBody
import de.brinolia.wl.functionality.registration.data.registration.api.model.ApiConfirmRegistrationCodeBody
import de.brinolia.wl.functionality.registration.data.registration.api.model.ApiRegisterBody
import de.brinolia.wl.functionality.registration.data.registration.api.model.ApiRegistrationResponse
import registrationmodel.RegistrationRequest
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
}

/** The same data source under the name the registration repository hands it out by. */
typealias RegistrationService = RegistrationApi
