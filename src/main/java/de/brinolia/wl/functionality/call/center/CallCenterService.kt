package de.brinolia.wl.functionality.call.center

import callcenter.ApiResponseHolder
import com.google.android.gms.internal.location.g_2
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository

/**
 * Dependencies of the call center screens: the call center repository, the contracts and the
 * partner repository. Holds no logic of its own.
 */
class CallCenterService(
    val callCenterRepository: ApiResponseHolder,
    val rentalContractsRepository: RentalContractsRepository,
    val partnerRepository: g_2,
)
