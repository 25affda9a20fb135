package de.brinolia.wl.functionality.settings.data.api

import de.brinolia.wl.functionality.settings.data.api.model.ApiNotificationSetting
import kotlin.coroutines.Continuation
import retrofit2.Response

// Network calls of the settings screens. The trailing continuation is the slot the compiled callers
// pass as null.

/** Loads the options for the screen [target] names (its enum constant's name is sent). */
class SettingsUpdateFetcher(
    private val api: SettingsApi,
    private val target: Enum<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Response<List<ApiNotificationSetting>> {
    override suspend fun invoke(): Response<List<ApiNotificationSetting>> =
        api.getNotificationSettings(target.name)
}

class SettingsEditFetcher(
    private val api: SettingsApi,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Response<ApiNotificationSetting> {
    override suspend fun invoke(): Response<ApiNotificationSetting> = api.getNotifyOption()
}

class SettingsSyncFetcher(
    private val api: SettingsApi,
    private val pushToken: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Response<List<ApiNotificationSetting>> {
    override suspend fun invoke(): Response<List<ApiNotificationSetting>> = api.sync(pushToken)
}

/** Switches one notify option on or off. */
class NotifyOptionCall(
    private val api: SettingsApi,
    private val key: String,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Response<Unit> {
    override suspend fun invoke(): Response<Unit> = api.updateNotifyOption(key, enabled)
}
