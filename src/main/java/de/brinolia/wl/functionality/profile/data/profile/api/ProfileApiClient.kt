package de.brinolia.wl.functionality.profile.data.profile.api

import de.brinolia.wl.functionality.profile.data.profile.api.model.ApiProfile
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface ProfileApiService {
    @GET("Profile")
    suspend fun getProfile(): Response<ApiProfile>

    /** Stores the contact numbers and hours of the profile; its other values stay as they are. */
    @PUT("Profile")
    suspend fun updateProfile(@Body profile: ApiProfile): Response<Unit>
}

/**
 * The profile calls over [api].
 */
class ProfileApiClient(val api: ProfileApiService) {
    suspend fun getProfile(): Response<ApiProfile> = api.getProfile()
    suspend fun updateProfile(profile: ApiProfile): Response<Unit> = api.updateProfile(profile)
}
