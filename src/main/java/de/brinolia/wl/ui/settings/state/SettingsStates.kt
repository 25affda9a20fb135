package de.brinolia.wl.ui.settings.state

import com.ramcosta.composedestinations.spec.Direction
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import notificationmodel.NotificationOption
import de.brinolia.wl.functionality.optin.data.api.model.ApiOptin

/** State of the settings list screen. */
sealed interface SettingsScreenState

object SettingsLoadingState : SettingsScreenState

data class SettingsContentState(
    val error: ErrorReason? = null,
    val isRefreshing: Boolean = false,
    val options: SettingsOptions = SettingsOptions(),
) : SettingsScreenState

data class SettingsErrorState(val error: ErrorReason) : SettingsScreenState

/** The settings list's content as the merged screen lambdas name it. */
typealias SettingsContent = SettingsContentState

/** The options listed on a settings screen, and which of the four menu entries it shows. */
class SettingsOptions(
    items: List<NotificationOption> = emptyList(),
    val firstEntryVisible: Boolean = true,
    val secondEntryVisible: Boolean = true,
    val thirdEntryVisible: Boolean = true,
    val fourthEntryVisible: Boolean = true,
) : List<NotificationOption> by items

/** The detail list of one settings group. */
data class SettingsDetailContent(val options: List<NotificationOption>)

/** Whether a settings screen shows its refresh indicator. */
sealed interface SettingsRefresh

object SettingsTrue : SettingsRefresh

object SettingsFalse : SettingsRefresh

object SettingsDefault : SettingsRefresh

/** State of the notification settings screen. */
sealed interface SettingsUiState

object SettingsUiStateLoading : SettingsUiState

data class SettingsUiStateContent(
    val options: List<NotificationOption>,
    val isLoading: Boolean = false,
    val error: ErrorReason? = null,
) : SettingsUiState

data class SettingsUiStateError(val error: ErrorReason) : SettingsUiState

/** Arguments of the digital contracts screen, and the way there. */
data class ProfileDataState(val isSettings: Boolean = true) : Direction {
    override val route: String get() = "settings_digital_contracts_screen/$isSettings"
}

/** Arguments of the digital contracts success screen, and the way there. */
data class ProfileErrorState(val isNavigatedFromSettings: Boolean) : Direction {
    override val route: String get() = "settings_digital_contracts_success_screen/$isNavigatedFromSettings"
}

/** Whether a settings change has been stored. */
data class SaveState(val isSaved: Boolean = false)

/** The error a failed request leaves, or null after a success. */
internal fun LoadingState3.errorOrNull(): ErrorReason? = when (this) {
    is LoadingSuccess -> null
    is LoadingError -> reason
    LoadingFailure -> ErrorReason()
}

/** A screen that takes the loading states of its requests. */
interface LoadingTarget {
    suspend fun onLoading(state: LoadingState3)
}

/** Hands each loading state of a request flow to [target]. */
open class LoadingForwarder(private val target: LoadingTarget) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (value is LoadingState3) target.onLoading(value)
    }
}

class OptinFlowHandler(state: OptinSettingsState, continuation: Any?) : LoadingForwarder(state)
/** Takes the loaded opt-ins into [state]; a failed load is its loading state. */
class OptinSettingsCollector(private val state: OptinSettingsState, continuation: Any?) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        if (value is LoadingSuccess<*>) state.optins.value = value.value as List<ApiOptin> else if (value is LoadingState3) state.loading.value = value
    }
}
class SettingsEditCollector(state: SettingsEditState, continuation: Any?) : LoadingForwarder(state)
class SettingsEditFlowHandler(state: SettingsEditState, continuation: Any?) : LoadingForwarder(state)
class SettingsUpdateCollector(state: SettingsUpdateState, continuation: Any?) : LoadingForwarder(state)
class SettingsUpdateFlowHandler(state: SettingsUpdateState, continuation: Any?) : LoadingForwarder(state)
class SettingsUsersFlowHandler(state: SettingsUsersState, continuation: Any?) : LoadingForwarder(state)
