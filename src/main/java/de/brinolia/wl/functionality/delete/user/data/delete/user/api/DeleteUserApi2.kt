package de.brinolia.wl.functionality.delete.user.data.delete.user.api

import retrofit2.Response

/**
 * API for deletion of an user.
 */
interface DeleteUserApi2 {

    /**
     * User deletion endpoint.
     */
    @http.DeleteRequest("Identity")
    suspend fun deleteUser(): Response<Unit>

}
