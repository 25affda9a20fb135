package de.brinolia.wl.functionality.district.users.data.users.api

import de.brinolia.wl.functionality.district.users.data.users.api.model.ApiDistrictUser

// Response mappers of the district users. They pass the body on unchanged, sorted where a list
// is shown; HTTP errors become loading errors in the network flow. Both arguments of each are
// the unused id and continuation slots callers pass.

/** Lists members by last name, then first name. */
class DistrictUsersRequest(
    @Suppress("UNUSED_PARAMETER") id: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (List<ApiDistrictUser>) -> List<ApiDistrictUser> {
    override suspend fun invoke(users: List<ApiDistrictUser>) = users.sortedByName()
}

/** Search results in the same order as the member list. */
class UsersErrorHandler(
    @Suppress("UNUSED_PARAMETER") id: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (List<ApiDistrictUser>) -> List<ApiDistrictUser> {
    override suspend fun invoke(users: List<ApiDistrictUser>) = users.sortedByName()
}

class UsersErrorMapper(
    @Suppress("UNUSED_PARAMETER") id: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (ApiDistrictUser) -> ApiDistrictUser {
    override suspend fun invoke(user: ApiDistrictUser) = user
}

private fun List<ApiDistrictUser>.sortedByName() =
    sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { user: ApiDistrictUser -> user.lastName.orEmpty() }
        .thenBy(String.CASE_INSENSITIVE_ORDER) { it.firstName.orEmpty() })
