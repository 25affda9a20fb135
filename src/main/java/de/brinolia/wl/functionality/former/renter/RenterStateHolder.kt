package de.brinolia.wl.functionality.former.renter

import de.brinolia.wl.functionality.former.renter.offboarding.OffboardingFlagsState
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.FormerRenterRepository

/**
 * The repositories the former-renter flows share, with the offboarding flags of one flow.
 */
class RenterStateHolder(
    val badgeCounterRepository: Any?,
    val rentalContractsRepository: RentalContractsRepository,
    val renterRepository: FormerRenterRepository,
    val startRepository: Any?,
) {
    val state = OffboardingFlagsState()
}
