package de.brinolia.wl.functionality.district.users.data.users.api

import de.brinolia.wl.functionality.district.users.data.users.api.model.ApiDistrictUser
import retrofit2.Response

// The network calls of the district users. The last argument of each is the unused continuation
// slot callers pass.

/** The users of the settings' users page: the members the user blocked. */
class DistrictUsersFetcher(
    private val api: DistrictUsersApi,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Response<List<ApiDistrictUser>> {
    override suspend fun invoke(): Response<List<ApiDistrictUser>> = api.getBlockedUsers()
}

class UsersSearchCall(
    private val api: DistrictUsersApi,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Response<List<ApiDistrictUser>> {
    override suspend fun invoke(): Response<List<ApiDistrictUser>> = api.searchUsers(query)
}

class FetchConversationUser(
    private val api: DistrictUsersApi,
    private val userId: String,
    private val conversationId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Response<ApiDistrictUser> {
    override suspend fun invoke(): Response<ApiDistrictUser> = api.getUser(userId, conversationId)
}
