package de.brinolia.wl.functionality.delete.user.data.delete.user.api

import retrofit2.Response

/**
 * The account deletion call over [service].
 */
class DeleteUserApi(val service: DeleteUserApi2) {
    suspend fun deleteUser(): Response<Unit> = service.deleteUser()
}
