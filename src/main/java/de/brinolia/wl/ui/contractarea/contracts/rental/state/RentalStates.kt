package de.brinolia.wl.ui.contractarea.contracts.rental.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import navigationevent.Navigator

/** What the rental contract screen asks for: the contact screen or an additional agreement. */
sealed class RentalAction

object OpenContact : RentalAction()

data class OpenAdditionalAgreement(val agreementId: String) : RentalAction()

/** The rental contract screen's actions; they all navigate. */
class RentalState(val navigator: Navigator) : ViewModel()

/** The selected rental contract's details; back is its only action here. */
class RentalContractViewModel(val navigator: Navigator, contractsRepository: RentalContractsRepository) : ViewModel() {
    val contract: StateFlow<LoadingState<Contract>?> = contractsRepository.contracts
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
