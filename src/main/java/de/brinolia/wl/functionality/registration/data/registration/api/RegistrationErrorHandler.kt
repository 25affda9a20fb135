package de.brinolia.wl.functionality.registration.data.registration.api

import de.brinolia.wl.functionality.registration.data.registration.api.model.ApiRegistrationResponse
import kotlin.coroutines.Continuation
import registrationmodel.RegistrationNoRedirect
import registrationmodel.RegistrationRedirect
import registrationmodel.RegistrationResult

/**
 * Request-flow mapper of a registration answer: a redirect target sends the user on to it, a
 * missing or blank one leaves the default flow. Error answers never get here; the request flow
 * reports them. The arity and continuation are what the compiled callers pass.
 */
class RegistrationErrorHandler(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ApiRegistrationResponse) -> RegistrationResult {
    override suspend fun invoke(response: ApiRegistrationResponse): RegistrationResult {
        val target = response.redirectTarget
        return if (target.isNullOrBlank()) RegistrationNoRedirect else RegistrationRedirect(target)
    }
}

/** The same mapper under the name the e-mail registration uses. */
typealias MapRegistrationError = RegistrationErrorHandler
