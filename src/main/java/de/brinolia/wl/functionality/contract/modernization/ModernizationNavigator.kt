package de.brinolia.wl.functionality.contract.modernization

import de.brinolia.wl.functionality.badge.counter.BadgeCounterRepository
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.modernization.data.modernization.api.ApiModernizationDataSource

/**
 * Dependencies of the modernization overview: the agreements, the selected contract ([repository]), the badge counts it clears and the contract features. Holds no logic of its own.
 */
class ModernizationNavigator(
    val dataSource: ApiModernizationDataSource,
    val repository: RentalContractsRepository,
    val badgeCounterRepository: BadgeCounterRepository,
    val rentalContractFeatures: Any,
)
