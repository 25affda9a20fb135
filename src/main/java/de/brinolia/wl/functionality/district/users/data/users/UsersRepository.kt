package de.brinolia.wl.functionality.district.users.data.users

import provider.ApiProvider
import users.ApiResponseHolder

/** Where the district users are searched: [apiProvider] holds the DistrictUsersApi. */
class UsersRepository(val apiProvider: ApiProvider) {
    /** The data source holding the DistrictUsersApi, as the settings flow factory reads it. */
    val dataSource: Any get() = ApiResponseHolder(apiProvider.api)
}
