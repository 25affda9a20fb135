/*
 * Holds the l_2 api, the g_2 locationClient and a rental contracts repository;
 * AdvertisementDetailCollector reads api and locationClient from it.
 */
package de.brinolia.wl.functionality.district.advertisement

import com.google.android.gms.internal.location.g_2
import com.google.android.gms.internal.location.l_2
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository

class AdvertisementCollectionServices(
    val api: l_2,
    val locationClient: g_2,
    val rentalContractsRepository: RentalContractsRepository
)
