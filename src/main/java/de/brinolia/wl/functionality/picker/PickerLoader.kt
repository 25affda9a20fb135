package de.brinolia.wl.functionality.picker

import contracts.ContractRequest
import contracts.PushStatus
import contracts.RentalContract
import contracts.RentalContractDetails
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The contract picker: the rental contracts the user can switch between.
 */
class PickerLoader(val rentalContractsRepository: RentalContractsRepository) {

    companion object {
        /** The contracts, again whenever the list or the picked contract changes. */
        @JvmStatic
        fun changes(source: PickerLoader) = source.rentalContractsRepository.contractsFlow

        /** The selected contract as the home states read it: a former contract counts as terminated. */
        @JvmStatic
        fun contracts(source: PickerLoader): Flow<LoadingState<ContractRequest>> =
            source.rentalContractsRepository.contracts.map { state ->
                when (state) {
                    is LoadingSuccess -> state.value.let {
                        val status = if (it.type == "FORMER") PushStatus.TERMINATED else PushStatus.ACTIVE
                        LoadingSuccess(ContractRequest(RentalContract(it.contractNumber, status), RentalContractDetails(it.contractNumber, it.address)))
                    }
                    is LoadingError -> state
                    LoadingFailure -> LoadingFailure
                }
            }
    }
}

typealias PickerSource = PickerLoader

/** The home screen loads the renter's contracts through the picker. */
typealias ContractsUseCase = PickerLoader
