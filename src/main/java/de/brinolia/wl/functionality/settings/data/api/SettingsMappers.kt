package de.brinolia.wl.functionality.settings.data.api

import de.brinolia.wl.functionality.settings.data.api.model.ApiNotificationSetting
import de.brinolia.wl.functionality.settings.entities.ContractStatus
import kotlin.coroutines.Continuation

// Request-flow mappers of the settings screens. Each takes the arity and continuation that the
// compiled callers pass; neither is needed.

/** Maps the options shown on the settings screen. */
class SettingsUpdateRequest(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (List<ApiNotificationSetting>) -> List<ContractStatus> {
    override suspend fun invoke(settings: List<ApiNotificationSetting>): List<ContractStatus> =
        settings.map { it.toContractStatus() }
}

/** Maps the single option of the edit screen. */
class SettingsEditRequest(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ApiNotificationSetting) -> ContractStatus {
    override suspend fun invoke(setting: ApiNotificationSetting): ContractStatus = setting.toContractStatus()
}

/** Maps the options returned by the sync. */
class SettingsSyncRequest(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (List<ApiNotificationSetting>) -> List<ContractStatus> {
    override suspend fun invoke(settings: List<ApiNotificationSetting>): List<ContractStatus> =
        settings.map { it.toContractStatus() }
}

/** Mapper of the bodiless notify-option update: success carries no value. */
class SettingsErrorHandler(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(body: Unit) = Unit
}
