package de.brinolia.wl.functionality.district.users.data.users.api

import de.brinolia.wl.functionality.district.users.data.users.api.model.ApiDistrictUser
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DistrictUsersApi {
    /** The members the user shares a district with. */
    @GET("District/Users")
    suspend fun getUsers(): Response<List<ApiDistrictUser>>

    /** Members whose name or e-mail contains [query]; an empty query lists all. */
    @GET("District/Users/Search")
    suspend fun searchUsers(@Query("query") query: String): Response<List<ApiDistrictUser>>

    /** A participant of a conversation the user takes part in. */
    @GET("District/Users/{userId}")
    suspend fun getUser(
        @Path("userId") userId: String,
        @Query("conversationId") conversationId: String,
    ): Response<ApiDistrictUser>
}
