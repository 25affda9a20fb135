package de.brinolia.wl.functionality.change.password.data.change.password.api

import retrofit2.Response

/** Sends password changes through [api]; each call sends the request again. */
class PasswordApiClient(val api: ChangePasswordApi) {
    suspend fun changePassword(currentPassword: String, newPassword: String): Response<Unit> =
        api.changePassword(ApiChangePassword(currentPassword, newPassword))
}
