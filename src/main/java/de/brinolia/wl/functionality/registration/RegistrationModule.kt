package de.brinolia.wl.functionality.registration

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.registration.data.registration.api.RegistrationApi
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.Flow
import registrationcode.RegistrationCodeRequest

/** Confirms the code of the registration mail. */
class RegistrationModule(
    private val api: RegistrationApi,
) {
    /** Sends the confirmation when collected; success carries no value. */
    fun confirmRegistrationCode(request: RegistrationCodeRequest): Flow<LoadingState<Unit>> =
        NetworkFlows.requestFlow({ }, { api.confirmCode(request.id, request.code) })
}
