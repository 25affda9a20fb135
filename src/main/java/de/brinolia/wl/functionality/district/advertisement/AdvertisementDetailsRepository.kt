package de.brinolia.wl.functionality.district.advertisement

import com.google.android.gms.internal.location.l_2
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository

/**
 * Loads one advertisement's details for the district detail screen. The contract comes from [session], the rental contracts the user picked from.
 */
class AdvertisementDetailsRepository(
    val api: l_2,
    val rentalContractsRepository: RentalContractsRepository,
) {
    val session: RentalContractsRepository
        get() = rentalContractsRepository
}
