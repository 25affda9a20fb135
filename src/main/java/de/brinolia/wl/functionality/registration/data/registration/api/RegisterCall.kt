package de.brinolia.wl.functionality.registration.data.registration.api

import de.brinolia.wl.functionality.registration.data.registration.api.model.ApiRegistrationResponse
import kotlin.coroutines.Continuation
import registrationmodel.RegistrationRequest
import retrofit2.Response

/**
 * Network call of a registration: either the full form ([request]) or e-mail, password and
 * origin. The trailing continuation is the slot the compiled callers pass as null.
 */
class RegisterCall private constructor(
    private val api: RegistrationApi,
    private val send: suspend (RegistrationApi) -> Response<ApiRegistrationResponse>,
) : suspend () -> Response<ApiRegistrationResponse> {

    constructor(
        api: RegistrationApi,
        request: RegistrationRequest,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(api, { it.register(request) })

    /** Only the e-mail is expected trimmed; the password is sent exactly as typed. */
    constructor(
        api: RegistrationApi,
        email: String,
        password: String,
        origin: String?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(api, { it.register(email, password, origin) })

    override suspend fun invoke(): Response<ApiRegistrationResponse> = send(api)
}
