package de.brinolia.wl.functionality.contract.additional.cost

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import kotlinx.coroutines.flow.Flow
import repositories.ApiRepository

class AdditionalCostStore(
    val rentalContractsRepository: RentalContractsRepository,
    val additionalCostRepository: ApiRepository,
) {
    /** The selected contract, whose additional costs the screens load; a field for Java readers. */
    @JvmField
    val stateFlow: Flow<LoadingState<Contract>> = rentalContractsRepository.contracts
}
