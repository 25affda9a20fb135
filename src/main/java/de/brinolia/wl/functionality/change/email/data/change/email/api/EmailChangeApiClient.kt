package de.brinolia.wl.functionality.change.email.data.change.email.api

import retrofit2.Response

/** Sends e-mail changes through [api]; each call sends the request again. */
class EmailChangeApiClient(val api: ChangeEmailApi) {
    suspend fun changeEmail(email: String): Response<Unit> =
        api.changeEmail(ApiChangeEmail(email))
}
