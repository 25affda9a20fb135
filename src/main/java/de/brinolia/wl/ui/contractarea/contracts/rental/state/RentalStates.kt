package de.brinolia.wl.ui.contractarea.contracts.rental.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.contract.account.data.account.api.ApiRentAccount
import de.brinolia.wl.functionality.contract.account.data.account.api.RentAccountApi
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import navigationevent.Navigator

/** What the rental contract screen asks for: the contact screen or an additional agreement. */
sealed class RentalAction

object OpenContact : RentalAction()

data class OpenAdditionalAgreement(val agreementId: String) : RentalAction()

/**
 * The rental contract screen's actions; they all navigate. [rentAdjustmentDone] is the account's
 * rent adjustment (done or not), null while unknown or when the account has none.
 */
class RentalState(
    val navigator: Navigator,
    contractsRepository: RentalContractsRepository,
    api: RentAccountApi,
) : ViewModel() {
    val rentAdjustmentDone = MutableStateFlow<Boolean?>(null)

    init {
        viewModelScope.launch {
            val contract = (contractsRepository.contracts.first() as? LoadingSuccess)?.value ?: return@launch
            val account = NetworkFlows.load({ it: ApiRentAccount -> it }) { api.getAccount(contract.id) }
            rentAdjustmentDone.value = (account as? LoadingSuccess)?.value?.isRentAdjustmentDone
        }
    }
}

/** The selected rental contract's details; its entries open the contract's additional costs, consumption and termination. */
class RentalContractViewModel(val navigator: Navigator, contractsRepository: RentalContractsRepository) : ViewModel() {
    val contract: StateFlow<LoadingState<Contract>?> = contractsRepository.contracts
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun onAdditionalCostsClick() = navigator.navigate("additional_costs_screen")

    fun onConsumptionClick() = navigator.navigate("contract_consumption_list_screen")

    fun onTerminationClick() = navigator.navigate("contract_termination_screen")
}
