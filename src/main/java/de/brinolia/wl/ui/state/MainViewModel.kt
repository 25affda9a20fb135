package de.brinolia.wl.ui.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authstate.RoleAuthState
import authstate.UserRole
import de.brinolia.wl.functionality.badge.counter.BadgeCounterUseCase
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.picker.ContractsUseCase
import de.brinolia.wl.functionality.shared.notifications.data.NotificationsRepository
import de.brinolia.wl.functionality.shared.user.auth.data.UserAuthRepository
import de.brinolia.wl.functionality.lastvisited.LastVisitedAreaUpdater
import de.brinolia.wl.ui.ApartmentSearchAreaGraph
import de.brinolia.wl.ui.ContractAreaGraph
import de.brinolia.wl.ui.DestinationListener
import de.brinolia.wl.ui.TabStateHolder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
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
 * View model of the main screen (nav host with bottom bar). The bar follows the signed-in user:
 * a renter's contracts and badge counts give its tabs. It follows the destinations shown, so
 * that a tab reopened later restores where it was left, and records the area shown last, where
 * the next start leads back to.
 */
@OptIn(ExperimentalCoroutinesApi::class)
open class MainViewModel(
    val navigator: Navigator,
    contractsUseCase: ContractsUseCase,
    badgeCounterUseCase: BadgeCounterUseCase,
    userAuthRepository: UserAuthRepository,
    private val notificationsRepository: NotificationsRepository,
    private val lastVisitedAreaUpdater: LastVisitedAreaUpdater? = null,
) : ViewModel(), DestinationListener {
    private val state = MutableStateFlow(MainUiState())
    val uiState: StateFlow<MainUiState> = state.asStateFlow()

    init {
        viewModelScope.launch {
            userAuthRepository.state()
                .map { auth ->
                    when (val user = (auth as? LoadingSuccess)?.value) {
                        is RoleAuthState -> if (UserRole.TENANT in user.roles) SessionKind.RENTER else SessionKind.PROSPECT
                        else -> SessionKind.GUEST
                    }
                }
                .distinctUntilChanged()
                .transformLatest { kind ->
                    // A renter's inbox gives the first badge counts.
                    if (kind == SessionKind.RENTER) notificationsRepository.scope.launch { notificationsRepository.load() }
                    ContractsAndBadgeTransform(contractsUseCase, badgeCounterUseCase)(this, kind)
                }
                .collect { setNavigationState(it as NavigationState) }
        }
    }

    fun setNavigationState(navigationState: NavigationState) = state.update { it.copy(navigationState = navigationState) }

    /** A tap on a bar entry opens its tab. */
    fun onItemClick(navigationState: NavigationState, item: Any) {
        navigator.navigate((item as NavigationItem).target) { launchSingleTop = true }
    }

    override fun onDestinationChanged(destination: Any?) {
        val area = when (destination) {
            in NavGraphUtils.allDestinations(ContractAreaGraph.root) -> LastVisitedArea.TENANT
            in NavGraphUtils.allDestinations(ApartmentSearchAreaGraph.root) -> LastVisitedArea.APARTMENT_SEARCH
            else -> null
        }
        if (area != null && lastVisitedAreaUpdater != null) viewModelScope.launch { lastVisitedAreaUpdater.updateLastVisited(area) }
        // Each screen of the contract area brings the inbox badge up to the server's messages.
        if (area == LastVisitedArea.TENANT) notificationsRepository.scope.launch { notificationsRepository.load() }
        val bar = state.value.navigationState as? RenterStateItem ?: return
        if (bar.matches(destination)) state.update { it.copy(tabState = TabSelected(destination)) }
    }
}

/** The main view model as the offers nav host's Java callers name it. */
class OffersScreenState(
    navigator: Navigator,
    contractsUseCase: ContractsUseCase,
    badgeCounterUseCase: BadgeCounterUseCase,
    userAuthRepository: UserAuthRepository,
    notificationsRepository: NotificationsRepository,
) : MainViewModel(navigator, contractsUseCase, badgeCounterUseCase, userAuthRepository, notificationsRepository)

/** The main view model as the offers details host's Java callers name it. */
class OffersDetails(
    navigator: Navigator,
    contractsUseCase: ContractsUseCase,
    badgeCounterUseCase: BadgeCounterUseCase,
    userAuthRepository: UserAuthRepository,
    notificationsRepository: NotificationsRepository,
) : MainViewModel(navigator, contractsUseCase, badgeCounterUseCase, userAuthRepository, notificationsRepository)
