/*
 * Two settings view models. SettingsViewModel keeps a list state that starts as default content;
 * each entry click and the nav icon pass their own id (23 to 27) to OnboardingCallbacks, and
 * refresh only resets that state. SettingsUpdateState loads the notification options for a target
 * picked from the saved "fromSettings" argument and keeps them in a map by key. Each edit updates
 * the map, marks it dirty and republishes content. Submit sends all of the map's values, and
 * onLoading turns the outcome into clean content or content carrying the error.
 */
package de.brinolia.wl.ui.settings.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.settings.data.SettingsRepository
import de.brinolia.wl.functionality.settings.data.UpdateSettings
import de.brinolia.wl.functionality.settings.data.api.SettingsApi
import de.brinolia.wl.functionality.settings.data.api.model.ApiNotificationSetting
import de.brinolia.wl.functionality.settings.data.api.toContractStatus
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.room.climate.onboarding.OnboardingCallbacks
import entry.SettingsTarget
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigationevent.Navigator
import notificationmodel.NotificationOption
import settings.SettingsDataHolder

/**
 * The settings list: digital contracts, notifications, legal and account entries, in that order.
 * The list itself needs no loading, so it shows its content at once.
 */
open class SettingsViewModel(val navigator: Navigator) : ViewModel() {
    /**
     * Nothing here ever sets a loading or error state, so the screen stays on content.
     */
    private val state = MutableStateFlow<SettingsScreenState>(SettingsContentState())
    val screenState: StateFlow<SettingsScreenState> = state.asStateFlow()
    val retry = Runnable { onRefresh() }

    fun onFirstClick() = callback(23)
    fun onSecondClick() = callback(24)
    fun onThirdClick() = callback(25)
    fun onFourthClick() = callback(26)
    fun onNavIconClick() = callback(27)
    /**
     * The state is replaced with a fresh default, so retry also only resets it.
     */
    fun onRefresh() = state.update { SettingsContentState() }

    private fun callback(id: Int) {
        // The clicks differ only by the id; this view model and the SettingsState class go with
        // it, and the action is decided by OnboardingCallbacks.
        OnboardingCallbacks(0, this, SettingsState::class.java, "", "", 0, id).invoke()
    }
}

/** The settings list view model under the name the Java screen wrappers and callbacks use. */
class SettingsState(navigator: Navigator, val settingsRepository: SettingsRepository) : SettingsViewModel(navigator)

/** Whether the options differ from what the server holds. */
data class DirtyState(val isDirty: Boolean = false)

/**
 * The notification settings: loads the options (of the settings screen, or of the login when not
 * opened from settings), lets the user switch them, and sends them back on submit.
 */
class SettingsUpdateState(
    val navigator: Navigator,
    private val api: SettingsApi,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), LoadingTarget {
    data class Arguments(val fromSettings: Boolean)

    /**
     * A missing argument counts as true, so the SETTINGS target is loaded.
     */
    val arguments = Arguments(savedStateHandle.get<Boolean>("fromSettings") ?: true)
    /**
     * Keys are unique: a changed option replaces the entry with its key, which keeps its place in
     * the map's order.
     */
    val options = MutableStateFlow<Map<String, NotificationOption>>(emptyMap())
    val updateSettings = UpdateSettings(api)
    val settingsRepository = SettingsRepository(SettingsDataHolder(api))
    private val state = MutableStateFlow<SettingsUiState>(SettingsUiStateLoading)
    val uiState: StateFlow<SettingsUiState> = state.asStateFlow()
    var dirty = DirtyState()
        private set
    var saveState = SaveState()
        private set

    val submit = Runnable { submit() }
    /**
     * Only content loses its error; the loading and error states pass through unchanged.
     */
    val dismissError = Runnable { state.update { (it as? SettingsUiStateContent)?.copy(error = null) ?: it } }

    init {
        refresh()
    }

    fun refresh() {
        val target = if (arguments.fromSettings) SettingsTarget.SETTINGS else SettingsTarget.LOGIN
        viewModelScope.launch {
            val loaded = NetworkFlows.load({ list: List<ApiNotificationSetting> -> list.map { it.toContractStatus() } }) {
                api.getNotificationSettings(target.name)
            }
            // Any non-success has an error reason (a LoadingFailure becomes a default
            // ErrorReason), so the !! holds.
            when (loaded) {
                is LoadingSuccess -> {
                    // If the server sends a key twice, the later option wins.
                    options.value = loaded.value.associateBy { it.key }
                    dirty = DirtyState(false)
                    showOptions()
                }
                else -> state.value = SettingsUiStateError(loaded.errorOrNull()!!)
            }
        }
    }

    /**
     * Content is rebuilt from the map, so any error shown before is dropped.
     */
    private fun showOptions(isLoading: Boolean = false) {
        state.value = SettingsUiStateContent(options.value.values.toList(), isLoading)
    }

    fun stateChanged(option: NotificationOption) {
        options.update { it + (option.key to option) }
        dirty = DirtyState(true)
        showOptions()
    }

    fun checkAll(checked: Boolean) {
        // For example, {a on, b off} with false gives both off; the options are marked dirty even
        // when nothing changed.
        options.update { all -> all.mapValues { it.value.copy(enabled = checked) } }
        dirty = DirtyState(true)
        showOptions()
    }

    fun submit() {
        // The current options stay visible with isLoading set while the request runs.
        showOptions(isLoading = true)
        viewModelScope.launch {
            val sent = NetworkFlows.load({ _: Unit -> Unit }) { api.updateNotificationSettings(options.value.values.toList()) }
            onLoading(sent)
        }
    }

    /**
     * The parameter shadows the field, so the field is written as this.state. On success the
     * options are marked clean and saved, but the screen stays. On failure the user's edits are
     * kept, shown with the error and isLoading false.
     */
    override suspend fun onLoading(state: LoadingState3) {
        val error = state.errorOrNull()
        if (error == null) {
            dirty = DirtyState(false)
            saveState = SaveState(true)
            showOptions()
        } else {
            this.state.value = SettingsUiStateContent(options.value.values.toList(), false, error)
        }
    }

    fun skipChanges() = navigator.navigateBack()
    fun navigateBack() = navigator.navigateBack()
}
