/*
 * Holds the l_2 api and a rental contracts repository; AdvertisementDetailLoader takes its api
 * from here.
 */
package de.brinolia.wl.functionality.district.advertisement

import com.google.android.gms.internal.location.l_2
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository

class AdvertisementDetailServices(
    val api: l_2,
    val rentalContractsRepository: RentalContractsRepository
)
