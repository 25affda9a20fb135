/*
 * Declares the notification endpoints: fetching the entry list and posting a read marker for one
 * entry.
 */
package de.brinolia.wl.functionality.shared.notifications.data.api

import de.brinolia.wl.functionality.shared.notifications.data.api.model.ApiNotificationItem
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Retrofit service of the notification center. */
interface NotificationsApi {
    @GET("Notifications")
    suspend fun getNotifications(): Response<List<ApiNotificationItem>>

    /**
     * The POST carries no body; the entry is named only by the id in the path.
     */
    @POST("Notifications/{id}/Read")
    suspend fun markRead(@Path("id") id: String): Response<Unit>
}
