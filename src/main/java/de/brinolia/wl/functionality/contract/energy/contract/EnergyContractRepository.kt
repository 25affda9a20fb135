package de.brinolia.wl.functionality.contract.energy.contract

import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractRepository as EnergyContractApiRepository

/**
 * What the energy input screen submits through: the session, whose selected rental contract the
 * readings belong to, and the energy contract service.
 */
class EnergyContractRepository(
    val rentalContractsRepository: RentalContractsRepository,
    val apiRepository: EnergyContractApiRepository,
) {
    val session: RentalContractsRepository
        get() = rentalContractsRepository
}
