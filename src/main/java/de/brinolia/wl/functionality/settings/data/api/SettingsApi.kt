/*
 * Thin wrapper over SettingsApiService in which each method forwards to the matching Retrofit
 * call. The one conversion is in updateNotificationSettings, which turns ContractStatus values
 * into the wire model via toApi; toContractStatus does the reverse.
 */
package de.brinolia.wl.functionality.settings.data.api

import de.brinolia.wl.functionality.settings.data.api.model.ApiNotificationSetting
import de.brinolia.wl.functionality.settings.entities.ContractStatus
import retrofit2.Response

/** Remote data source of the settings screens around the Retrofit [service]. */
class SettingsApi(
    val service: SettingsApiService,
) {
    suspend fun getNotificationSettings(target: String): Response<List<ApiNotificationSetting>> =
        service.getNotificationSettings(target)

    suspend fun updateNotificationSettings(settings: List<ContractStatus>): Response<Unit> =
        service.updateNotificationSettings(settings.map { it.toApi() })

    suspend fun getNotifyOption(): Response<ApiNotificationSetting> = service.getNotifyOption()

    suspend fun updateNotifyOption(key: String, enabled: Boolean): Response<Unit> =
        service.updateNotifyOption(key, enabled)

    suspend fun sync(pushToken: String): Response<List<ApiNotificationSetting>> = service.sync(pushToken)
}

/** A missing title becomes empty; the description stays optional. */
internal fun ApiNotificationSetting.toContractStatus(): ContractStatus =
    ContractStatus(key = key, title = title.orEmpty(), description = description, enabled = enabled)

/**
 * All four fields are copied across. A title that arrived as null becomes empty through
 * toContractStatus, so it goes back as an empty title, not as null.
 */
internal fun ContractStatus.toApi(): ApiNotificationSetting =
    ApiNotificationSetting(key = key, title = title, description = description, enabled = enabled)
