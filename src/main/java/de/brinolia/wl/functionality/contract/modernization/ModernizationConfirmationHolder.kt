package de.brinolia.wl.functionality.contract.modernization

import de.brinolia.wl.functionality.badge.counter.BadgeCounterRepository
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.modernization.data.modernization.api.ApiModernizationDataSource

/**
 * Dependencies of confirming an agreement: the agreements, the selected contract ([repository]), the badge counts and the contract features. Holds no logic of its own.
 */
class ModernizationConfirmationHolder(
    val dataSource: ApiModernizationDataSource,
    val repository: RentalContractsRepository,
    val badgeCounterRepository: BadgeCounterRepository,
    val rentalContractFeatures: Any,
)
