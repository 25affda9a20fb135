package de.brinolia.wl.functionality.contract.consumption

import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import optin.OptinResponseHolder

/**
 * Dependencies of the consumption screen: the holder of the consumption API and the selected
 * contract. Holds no logic of its own.
 */
class ConsumptionLoader(
    val consumptionApi: OptinResponseHolder,
    val rentalContractsRepository: RentalContractsRepository,
)
