package de.brinolia.wl.functionality.profile.data.profile.api

import de.brinolia.wl.functionality.profile.data.profile.api.model.ApiProfile
import retrofit2.Response
import retrofit2.http.GET

interface ProfileApiService {
    @GET("Profile")
    suspend fun getProfile(): Response<ApiProfile>
}

/**
 * The profile calls over [api].
 */
class ProfileApiClient(val api: ProfileApiService) {
    suspend fun getProfile(): Response<ApiProfile> = api.getProfile()
}
