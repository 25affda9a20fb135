package de.brinolia.wl.functionality.contract.additional.cost

import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import repositories.ApiRepository

/**
 * Dependencies of the additional cost plan screen: the selected contract and the cost API. Holds no logic of its own.
 */
class AdditionalCostPlanLoader(
    val rentalContractsRepository: RentalContractsRepository,
    val additionalCostRepository: ApiRepository,
)
