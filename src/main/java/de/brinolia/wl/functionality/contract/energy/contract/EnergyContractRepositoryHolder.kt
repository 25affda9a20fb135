package de.brinolia.wl.functionality.contract.energy.contract

import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractRepository as EnergyContractApiRepository

/**
 * What the energy contract document list loads through: [repository] for the selected rental
 * contract and the energy contract service.
 */
class EnergyContractRepositoryHolder(
    val repository: RentalContractsRepository,
    val apiRepository: EnergyContractApiRepository,
)
