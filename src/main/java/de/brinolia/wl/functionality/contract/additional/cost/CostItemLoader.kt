package de.brinolia.wl.functionality.contract.additional.cost

import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import repositories.ApiRepository

/**
 * Dependencies of one additional cost item: the selected contract and the cost API. Holds no logic of its own.
 */
class CostItemLoader(
    val rentalContractsRepository: RentalContractsRepository,
    val additionalCostRepository: ApiRepository,
)
