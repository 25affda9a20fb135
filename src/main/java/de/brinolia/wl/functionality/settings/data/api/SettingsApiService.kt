package de.brinolia.wl.functionality.settings.data.api

import de.brinolia.wl.functionality.settings.data.api.model.ApiNotificationSetting
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Retrofit service for the user's notification settings. */
interface SettingsApiService {
    /** target says which screen asks: the settings screen or the one shown after login. */
    @GET("Settings/Notifications")
    suspend fun getNotificationSettings(
        @Query("target") target: String,
    ): Response<List<ApiNotificationSetting>>

    /** Replaces all options at once; options missing from the list keep their value. */
    @POST("Settings/Notifications")
    suspend fun updateNotificationSettings(
        @Body settings: List<ApiNotificationSetting>,
    ): Response<Unit>

    @GET("Settings/NotifyOption")
    suspend fun getNotifyOption(): Response<ApiNotificationSetting>

    @PUT("Settings/NotifyOption/{key}")
    suspend fun updateNotifyOption(
        @Path("key") key: String,
        @Query("enabled") enabled: Boolean,
    ): Response<Unit>

    /** Registers the device's push token (empty when there is none) and returns the options. */
    @POST("Settings/Sync")
    suspend fun sync(
        @Query("pushToken") pushToken: String,
    ): Response<List<ApiNotificationSetting>>
}
