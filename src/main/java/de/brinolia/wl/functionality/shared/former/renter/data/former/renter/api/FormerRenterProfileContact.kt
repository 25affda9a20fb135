package de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api

import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiProfileContact
import kotlin.coroutines.Continuation
import retrofit2.Response

/** Network call of the profile: the contact addresses of a former renter. */
class FormerRenterApiFetcher(
    private val api: FormerRenterApi2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Response<ApiProfileContact> {
    override suspend fun invoke(): Response<ApiProfileContact> = api.getProfileContact()
}

/**
 * Request-flow mapper of the profile contact. The profile shows the addresses as the server
 * sends them, so the contact is passed on unchanged. The arity and continuation are what the
 * compiled callers pass.
 */
class FormerRenterApiRequest(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ApiProfileContact) -> ApiProfileContact {
    override suspend fun invoke(contact: ApiProfileContact): ApiProfileContact = contact
}
