package de.brinolia.wl.ui.settings.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.functionality.district.users.data.users.UsersRepository
import de.brinolia.wl.functionality.district.users.data.users.api.model.ApiDistrictUser
import de.brinolia.wl.functionality.optin.data.OptinSettingsRepository
import de.brinolia.wl.functionality.optin.data.api.OptinApi
import de.brinolia.wl.functionality.settings.data.SettingsRepository
import de.brinolia.wl.functionality.settings.data.UpdateNotifyOption
import de.brinolia.wl.functionality.settings.data.api.SettingsApi
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.Flow
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoader
import de.brinolia.wl.ui.document.upload.state.ProfileDataSyncLambda
import kotlinx.coroutines.flow.MutableStateFlow
import de.brinolia.wl.functionality.optin.data.api.model.ApiOptin
import de.brinolia.wl.ui.registration.state.StateLambda
import kotlinx.coroutines.launch
import navigationevent.Navigator
import provider.ApiProvider
import settings.SettingsDataHolder

/** A switch being edited: its key and whether it is on. */
data class EditOption(val key: String = "", val enabled: Boolean = false, val checked: Boolean = enabled)

/** The last request's outcome for a screen that saves one change and goes back on success. */
abstract class SaveOnSuccess(val navigator: Navigator) : ViewModel(), LoadingTarget {
    val loading = MutableStateFlow<LoadingState3?>(null)

    override suspend fun onLoading(state: LoadingState3) {
        loading.value = state
        if (state.errorOrNull() == null) navigator.navigateBack()
    }
}

/** The single notify option ("notify me") of the account; save sends its current value. */
class SettingsEditState(navigator: Navigator, private val api: SettingsApi) : SaveOnSuccess(navigator) {
    var notifyOption = EditOption()
    val updateNotifyOption = UpdateNotifyOption(ApiProvider(api))
    val settingsRepository = SettingsRepository(SettingsDataHolder(api))
    val save = Runnable {
        viewModelScope.launch {
            onLoading(NetworkFlows.load({ _: Unit -> Unit }) { api.updateNotifyOption(notifyOption.key, notifyOption.enabled) })
        }
    }
}

/** The opt-ins of the settings: loaded from the server; save sends each switched one in turn, then goes back. */
class OptinSettingsState(navigator: Navigator, private val api: OptinApi) : SaveOnSuccess(navigator) {
    var optinOption = EditOption()
    private val changes = LinkedHashMap<String, EditOption>()
    val optinRepository = OptinSettingsRepository(api)
    val optinSettingsRepository: OptinSettingsRepository get() = optinRepository
    val optins = MutableStateFlow<List<ApiOptin>>(emptyList())

    @Suppress("UNCHECKED_CAST")
    val save = Runnable {
        viewModelScope.launch {
            for (change in changes.values.toList()) {
                optinOption = change
                (StateLambda(this@OptinSettingsState, 9).invoke(optins.value) as Flow<Any?>).collect {}
                if (loading.value?.errorOrNull() != null) return@launch
                changes.remove(change.key)
            }
            navigator.navigateBack()
        }
    }

    /** A request's outcome shows; going back waits for the last one. */
    override suspend fun onLoading(state: LoadingState3) {
        loading.value = state
    }

    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch { (ProfileDataSyncLambda(this@OptinSettingsState, 24).invoke() as Flow<Any?>).collect {} }
    }

    fun onCheckedChange(optin: ApiOptin, checked: Boolean) {
        optinOption = EditOption(optin.key, optin.checked, checked)
        changes[optin.key] = optinOption
        optins.value = optins.value.map { if (it.key == optin.key) it.copy(checked = checked) else it }
    }
}

/** The district users a user can block: search [query], the [selectedItem], save and retry. */
class SettingsUsersState(navigator: Navigator, val usersRepository: UsersRepository) : SaveOnSuccess(navigator) {
    val districtUsersRepository: UsersRepository get() = usersRepository
    val query = MutableStateFlow<search.SearchQuery?>(null)
    val selectedItem = MutableStateFlow<Any?>(null)
    val retry = Runnable { query.value = query.value }
    val save = Runnable { selectedItem.value = null }

    /** The users the user blocked (ProfileDataSyncLambda 21). */
    val loader = RefreshLoader<List<ApiDistrictUser>>(viewModelScope) { ProfileDataSyncLambda(this, 21).invoke() }
}

/** A document upload screen of the settings: back once saved, else on to the digital contracts. */
class FileUploadLambda(val navigator: Navigator) : ViewModel() {
    var uploadState = SaveState()
}
