package de.brinolia.wl.functionality.forgot.data.api

import passwordreset.ResetPasswordRequest
import retrofit2.Response

/** The last argument is the unused continuation slot callers pass. */
class ResetPasswordCall(
    private val api: ForgotPasswordApi,
    private val request: ResetPasswordRequest,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Response<Unit> {
    override suspend fun invoke(): Response<Unit> = api.resetPassword(request)
}
