package de.brinolia.wl.ui.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.lastvisited.LastVisitedAreaUpdater
import de.brinolia.wl.ui.ApartmentSearchAreaGraph
import de.brinolia.wl.ui.ContractAreaGraph
import de.brinolia.wl.ui.DestinationListener
import de.brinolia.wl.ui.TabStateHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.LastVisitedArea
import navgraphs.NavGraphUtils
import navigationevent.Navigator

/** State of the main screen: its bottom bar and the tab last shown. */
data class MainUiState(
    val navigationState: NavigationState = NoNavigationState,
    override val tabState: TabState = TabNone,
) : TabStateHolder

/**
 * View model of the main screen (nav host with bottom bar). It follows the destinations shown, so
 * that a tab reopened later restores where it was left, and records the area shown last, where
 * the next start leads back to.
 */
open class MainViewModel(val navigator: Navigator, private val lastVisitedAreaUpdater: LastVisitedAreaUpdater? = null) :
    ViewModel(), DestinationListener {
    private val state = MutableStateFlow(MainUiState())
    val uiState: StateFlow<MainUiState> = state.asStateFlow()

    fun setNavigationState(navigationState: NavigationState) = state.update { it.copy(navigationState = navigationState) }

    override fun onDestinationChanged(destination: Any?) {
        val area = when (destination) {
            in NavGraphUtils.allDestinations(ContractAreaGraph.root) -> LastVisitedArea.TENANT
            in NavGraphUtils.allDestinations(ApartmentSearchAreaGraph.root) -> LastVisitedArea.APARTMENT_SEARCH
            else -> null
        }
        if (area != null && lastVisitedAreaUpdater != null) viewModelScope.launch { lastVisitedAreaUpdater.updateLastVisited(area) }
        val bar = state.value.navigationState as? RenterStateItem ?: return
        if (bar.matches(destination)) state.update { it.copy(tabState = TabSelected(destination)) }
    }
}

/** The main view model as the offers nav host's Java callers name it. */
class OffersScreenState(navigator: Navigator) : MainViewModel(navigator)

/** The main view model as the offers details host's Java callers name it. */
class OffersDetails(navigator: Navigator) : MainViewModel(navigator)
