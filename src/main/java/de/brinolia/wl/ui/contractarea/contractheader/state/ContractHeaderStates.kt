package de.brinolia.wl.ui.contractarea.contractheader.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contracts
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import navigationevent.Navigator

/** Route of the contract picker that the header card opens. */
const val CONTRACT_PICKER_ROUTE = "contract_picker_screen"

/** The header card above the contract area's screens: the selected contract. */
sealed interface HeaderState
object HeaderEmpty : HeaderState
object HeaderLoading : HeaderState
data class HeaderLoaded(
    val contract: Contract,
    /** With more than one contract the card opens the picker. */
    val clickable: Boolean,
    val onClick: () -> Unit,
) : HeaderState {
    val title: String get() = contract.address ?: contract.contractNumber
}

/** The header of the contract screens: the selected contract, a tap on it opens the picker. */
class ContractHeaderState(
    val navigator: Navigator,
    repository: RentalContractsRepository,
) : ViewModel() {
    val headerState: StateFlow<HeaderState> = repository.contractsFlow.map { loading ->
        when (loading) {
            is LoadingSuccess -> headerOf(loading.value)
            is LoadingError, LoadingFailure -> HeaderEmpty
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, HeaderLoading)

    private fun headerOf(contracts: Contracts): HeaderState {
        val selected = contracts.selected ?: return HeaderEmpty
        return HeaderLoaded(selected, contracts.contracts.size > 1) { navigator.navigate(CONTRACT_PICKER_ROUTE) }
    }
}

/** The picker strip of the contracts tab: the contracts and the one selected. */
data class ContractPickerState(
    val contracts: List<Contract> = emptyList(),
    val selected: Contract? = null,
)

/** Feeds [ContractPickerState] from the rental contracts. */
class ContractPickerViewModel(private val repository: RentalContractsRepository) : ViewModel() {
    val pickerState: StateFlow<ContractPickerState> = repository.contractsFlow.map { loading ->
        if (loading !is LoadingSuccess) ContractPickerState()
        else ContractPickerState(
            loading.value.contracts,
            loading.value.selected,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ContractPickerState())

    fun onContractClick(contract: Contract) = repository.select(contract)
}
