package de.brinolia.wl.functionality.partner

import com.google.android.gms.internal.location.g_2
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.partner.data.partner.api.PartnerApiService
import de.brinolia.wl.functionality.shared.partner.data.partner.api.model.ApiPartner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The signed-in user's partner record, as the partner store [partner] keeps it.
 */
class PartnerRepository(private val partner: g_2, val registration: de.brinolia.wl.functionality.registration.data.registration.api.RegistrationApi? = null) {
    val dataSource = DataSource(partner)

    class DataSource(private val partner: g_2) {
        /** The partner record's loading states, newest first-hand from the store. */
        fun observe() = partnerFlow(partner)
    }
}

/**
 * Reloads the partner record for the profile details screen.
 */
class PartnerService(val repository: g_2) {
    fun getAdvertisement() = partnerFlow(repository)
}

/**
 * The partner store of the current session, for the profile details screen.
 */
class PartnerSession(val repository: g_2) {
    fun observe() = partnerFlow(repository)
}

/**
 * One load of the signed-in user's partner from the [PartnerApiService] that [holder] keeps: the
 * first partner the server names for the user (null when none), or the error.
 */
fun partnerFlow(holder: g_2): Flow<LoadingState<ApiPartner?>> = flow {
    val service = holder.c as PartnerApiService
    val state = try {
        val response = service.getPartners()
        if (response.isSuccessful) LoadingSuccess(response.body()?.firstOrNull())
        else LoadingError(ErrorReason(response.message(), response.code()))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LoadingError(ErrorReason.of(e))
    }
    emit(state)
}
