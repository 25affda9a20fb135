package de.brinolia.wl.functionality.district.advertisement

import com.google.android.gms.internal.location.g_2
import com.google.android.gms.internal.location.l_2
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository

/**
 * A plain holder with no logic. The collectors read these fields directly.
 */
class AdvertisementRepository(
    val remoteDataSource: l_2,
    val advertisementStore: g_2,
    val rentalContractsRepository: RentalContractsRepository
)
