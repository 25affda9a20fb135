package de.brinolia.wl.functionality.partner

import com.google.android.gms.internal.location.g_2

/**
 * The signed-in user's partner record, as the partner store [partner] keeps it.
 */
class PartnerRepository(private val partner: g_2) {
    val dataSource = DataSource(partner)

    class DataSource(private val partner: g_2) {
        /** The partner record's loading states, newest first-hand from the store. */
        fun observe() = partner.p()
    }
}

/**
 * Reloads the partner record for the profile details screen.
 */
class PartnerService(val repository: g_2) {
    fun getAdvertisement() = repository.p()
}

/**
 * The partner store of the current session, for the profile details screen.
 */
class PartnerSession(val repository: g_2) {
    fun observe() = repository.p()
}
