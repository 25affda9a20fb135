package de.brinolia.wl.ui.contractarea.service.contact.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.routes.ContactServiceRoute
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.service.ServiceRepository
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.ui.common.ScreenAction
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.stateIn
import navigationevent.Navigator

/** The contact area: loading, or loaded with the help link for light and dark mode. */
sealed interface ContactState
object ContactLoadingState : ContactState
data class LoadedContactState(val lightLink: String, val darkLink: String) : ContactState

/** The contact area's view model: the help links of the selected contract's service overview. */
class LoadingStateCollector(
    val navigator: Navigator,
    serviceRepository: ServiceRepository,
    contracts: RentalContractsRepository,
) : ViewModel() {
    @OptIn(ExperimentalCoroutinesApi::class)
    val state: StateFlow<ContactState> = contracts.contracts.flatMapLatest { selected ->
        if (selected !is LoadingSuccess) flowOf(ContactLoadingState)
        else serviceRepository.overview(selected.value.id).map { overview ->
            LoadedContactState(overview.faqUrlLightMode.orEmpty(), overview.faqUrlDarkMode.orEmpty())
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ContactLoadingState)
}

/** The contact entry of the services tab: feedback, contribution, call back and the menu. */
class ContactServiceViewModel(val navigator: Navigator) : ViewModel() {
    val isMenuVisible = MutableStateFlow(false)
    val menuEvent = ScreenAction { isMenuVisible.value = !isMenuVisible.value }
    val callbackEvent = ScreenAction { navigator.navigate("callback_screen") }
    val nextEvent = ScreenAction { navigator.navigateTo(ContactServiceRoute) }
}
