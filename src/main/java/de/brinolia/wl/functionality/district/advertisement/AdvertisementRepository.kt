/*
 * Bundles the three dependencies that the advertisement collectors use. It keeps no state of its
 * own, and because state is a getter, each read calls SessionFlows.observe again.
 */
package de.brinolia.wl.functionality.district.advertisement

import com.google.android.gms.internal.location.g_2
import com.google.android.gms.internal.location.l_2
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import session.SessionFlows

class AdvertisementRepository(
    val remoteDataSource: l_2,
    val advertisementStore: g_2,
    val rentalContractsRepository: RentalContractsRepository
) {
    /** The selected contract as the collectors read it (a ContractRequest). */
    val state get() = SessionFlows.observe(rentalContractsRepository)
}
