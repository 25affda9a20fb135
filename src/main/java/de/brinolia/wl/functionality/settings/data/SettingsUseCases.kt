package de.brinolia.wl.functionality.settings.data

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.settings.data.api.SettingsApi
import de.brinolia.wl.functionality.settings.data.api.model.ApiNotificationSetting
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.Flow
import notificationmodel.NotificationSetting
import provider.ApiProvider

/** Sends the notification switches back, each as its key and whether it is on. */
class UpdateSettings(private val api: SettingsApi) {
    fun update(settings: List<NotificationSetting>): Flow<LoadingState<Unit>> =
        NetworkFlows.requestFlow({ _: Unit -> Unit }) {
            api.service.updateNotificationSettings(settings.map { ApiNotificationSetting(key = it.key, enabled = it.enabled) })
        }
}

/** Switching the account's notify option; [repository] holds the SettingsApi the request goes to. */
class UpdateNotifyOption(val repository: ApiProvider)
