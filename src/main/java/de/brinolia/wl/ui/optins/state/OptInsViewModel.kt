package de.brinolia.wl.ui.optins.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.optin.data.api.OptinApi
import de.brinolia.wl.functionality.optin.data.api.model.ApiOptin
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoader
import de.brinolia.wl.ui.document.upload.state.ProfileDataSyncLambda
import de.brinolia.wl.ui.former.renter.UiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import navigation.Navigator
import optin.OptinResponseHolder
import kotlin.coroutines.Continuation

/** Where the opt-ins come from: [optinDataSource] holds the opt-in api. */
class OptinRepository(val optinDataSource: Any?)

/** The opt-ins the user is asked for; [onFinish] leaves the screen. */
class OptInsViewModel(
    val navigator: Navigator,
    val optinRepository: OptinRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val arguments = OptInsScreenArgs(savedStateHandle.get<Boolean>("showPrompt") ?: false)
    val optins = MutableStateFlow<List<Any?>>(emptyList())
    val onFinish = UiEvent("optins_finished") { navigator.navigateUp() }
    val loader = RefreshLoader<Any?>(viewModelScope) { ProfileDataSyncLambda(this, 7).invoke() }

    /** Sends the user's answer to one opt-in; the list shows it once the server took it. */
    fun onOptinChange(optin: ApiOptin) {
        val api = (optinRepository.optinDataSource as OptinResponseHolder).api as OptinApi
        viewModelScope.launch {
            val result = NetworkFlows.load({ _: Unit -> }) { api.updateOptin(optin.key, optin.checked) }
            if (result is LoadingSuccess) optins.value = optins.value.map { if ((it as? ApiOptin)?.key == optin.key) optin else it }
        }
    }
}

/** The opt-ins shown to be answered. */
data class OptInsListState(val optins: List<ApiOptin>) : OptInsState

typealias OptinsState = OptInsViewModel

/** Takes the loaded opt-ins into the view model. */
class OptinsCollector(
    private val state: OptInsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(loaded: Any?) {
        val list = (loaded as? LoadingSuccess<*>)?.value as? List<*> ?: return
        state.optins.value = list
    }
}
