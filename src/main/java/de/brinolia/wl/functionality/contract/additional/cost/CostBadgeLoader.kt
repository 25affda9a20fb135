package de.brinolia.wl.functionality.contract.additional.cost

import de.brinolia.wl.functionality.badge.counter.BadgeCounterRepository
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import repositories.ApiRepository

/**
 * Dependencies of the additional cost badge: the selected contract, the cost API and the badge
 * counts it updates. Holds no logic of its own.
 */
class CostBadgeLoader(
    val rentalContractsRepository: RentalContractsRepository,
    val additionalCostRepository: ApiRepository,
    val badgeCounterRepository: BadgeCounterRepository,
)
