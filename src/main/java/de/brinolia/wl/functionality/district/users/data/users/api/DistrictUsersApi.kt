package de.brinolia.wl.functionality.district.users.data.users.api

import de.brinolia.wl.functionality.district.users.data.users.api.model.ApiDistrictUser
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DistrictUsersApi {
    /** The members the user blocked. */
    @GET("District/Users/Blocked")
    suspend fun getBlockedUsers(): Response<List<ApiDistrictUser>>

    /** Blocks a member of the user's district: no more messages between the two. */
    @POST("District/Users/{userId}/Block")
    suspend fun blockUser(@Path("userId") userId: String): Response<Unit>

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
