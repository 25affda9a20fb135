package de.brinolia.wl.functionality.contract.rental.contract

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import kotlinx.coroutines.flow.Flow

class RentalContractStore(
    val rentalContractFeatures: Any,
    val rentalContractsRepository: RentalContractsRepository,
) {
    /**
     * The selected contract; collecting it loads the contracts if nothing was loaded yet. A field
     * for Java readers.
     */
    @JvmField
    val stateFlow: Flow<LoadingState<Contract>> = rentalContractsRepository.contracts
}
