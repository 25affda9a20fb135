package de.brinolia.wl.functionality.badge.counter

import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.user.auth.data.UserAuthRepository

/**
 * Dependencies of the badge counter screens: the counts, the contracts they belong to and the
 * signed-in user. Holds no logic of its own.
 */
class CounterBadgeLoader(
    val badgeCounterRepository: BadgeCounterRepository,
    val rentalContractsRepository: RentalContractsRepository,
    val userAuthRepository: UserAuthRepository,
)
