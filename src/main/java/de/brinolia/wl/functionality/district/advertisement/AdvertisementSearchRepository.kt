package de.brinolia.wl.functionality.district.advertisement

import com.google.android.gms.internal.location.l_2
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository

/**
 * Sends the field queries of the advertisement search. The contract comes from [session], the rental contracts the user picked from.
 */
class AdvertisementSearchRepository(
    val api: l_2,
    val rentalContractsRepository: RentalContractsRepository,
) {
    val session: RentalContractsRepository
        get() = rentalContractsRepository
}
