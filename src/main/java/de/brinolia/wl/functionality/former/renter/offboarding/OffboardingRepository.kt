package de.brinolia.wl.functionality.former.renter.offboarding

import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.FormerRenterRepository

/**
 * Loads the resignation checklist of the contract being offboarded; [store] gives the contracts.
 */
class OffboardingRepository(
    val renterRepository: FormerRenterRepository,
    val store: RentalContractsRepository,
)

/** The offboarding screen submits through the same repository. */
typealias OffboardingService = OffboardingRepository
