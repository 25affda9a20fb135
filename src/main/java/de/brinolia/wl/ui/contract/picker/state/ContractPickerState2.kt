/*
 * Turns the rental contracts flow and a refresh flag into the picker's view state, and handles the
 * picker's clicks. A contract click stores the contract in chosen and triggers selectAction.
 * selectAction selects that contract in the repository and opens the contract area splash in
 * switch mode. onRefresh raises the refreshing flag around repository.refresh, and the content
 * state shows that flag.
 */
package de.brinolia.wl.ui.contract.picker.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contracts
import de.brinolia.wl.ui.common.ScreenAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigationevent.Navigator
import navtarget.ContractAreaAccessMode
import navtarget.ContractAreaSplash

/**
 * View model of the contract picker: lists the user's rental contracts; choosing one selects it
 * for the contract area.
 */
class ContractPickerState2(
    val navigator: Navigator,
    private val repository: RentalContractsRepository,
) : ViewModel() {
    val navigationManager: Navigator get() = navigator
    /**
     * True only while onRefresh's call runs; the content state reports it as isRefreshing.
     */
    private val refreshing = MutableStateFlow(false)
    /**
     * The contract that selectAction will select; it stays null until a contract is clicked.
     */
    private val chosen = MutableStateFlow<Contract?>(null)

    /**
     * Eagerly starts collecting at construction and shows a loading state without error until the
     * first value arrives. For example, a success with 0 contracts gives the empty state whatever
     * the flag is, while 3 contracts with refreshing true give a content state with isRefreshing
     * true.
     */
    val state: StateFlow<ContractPickerViewState> =
        combine(repository.contractsFlow, refreshing) { loading, isRefreshing ->
            when (loading) {
                is LoadingSuccess -> if (loading.value.contracts.isEmpty()) ContractPickerEmptyState
                else ContractPickerContentState(loading.value, isRefreshing)
                is LoadingError -> ContractPickerLoadingState(loading.reason)
                // A failure that carries no reason is shown as the loading state with a fixed
                // message.
                LoadingFailure -> ContractPickerLoadingState(ErrorReason("No connection to the server"))
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, ContractPickerLoadingState())

    /** Selects the contract chosen last and switches the contract area to it through its splash. */
    val selectAction = ScreenAction {
        // The select step runs only when a contract was chosen; the navigation to the splash
        // follows in either case.
        chosen.value?.let { repository.select(it) }
        navigator.navigate(ContractAreaSplash(ContractAreaAccessMode.SWITCH_CONTRACT))
    }

    fun onNavIconClick() = navigator.navigateUp()

    /**
     * The contract is stored before the trigger because selectAction reads it from chosen and
     * takes no argument.
     */
    fun onContractClick(contracts: Contracts, contract: Contract) {
        chosen.value = contract
        selectAction.trigger()
    }

    fun onRefresh() {
        viewModelScope.launch {
            // Raising the flag before the call makes the combined state emit a refreshing content
            // state right away.
            refreshing.value = true
            try {
                repository.refresh()
            } finally {
                refreshing.value = false
            }
        }
    }
}
