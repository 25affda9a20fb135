package de.brinolia.wl.functionality.contract.additional.cost

import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import repositories.ApiRepository

/**
 * Dependencies of the receipt request input: the selected contract and the cost API. Holds no logic of its own.
 */
class AdditionalCostGateway(
    val rentalContractsRepository: RentalContractsRepository,
    val additionalCostRepository: ApiRepository,
)
