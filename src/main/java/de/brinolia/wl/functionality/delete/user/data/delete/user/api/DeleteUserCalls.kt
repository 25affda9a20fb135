package de.brinolia.wl.functionality.delete.user.data.delete.user.api

import retrofit2.Response

/** The last argument is the unused continuation slot callers pass. */
class DeleteUserFetcher(
    private val api: DeleteUserApi,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Response<Unit> {
    override suspend fun invoke(): Response<Unit> = api.deleteUser()
}

/**
 * The deletion answers with an empty body, so success carries Unit. Both arguments are the
 * unused id and continuation slots callers pass.
 */
class DeleteUserRequest(
    @Suppress("UNUSED_PARAMETER") id: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(body: Unit) = body
}
