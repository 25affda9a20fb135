package de.brinolia.wl.functionality.registration

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.registration.data.registration.api.RegistrationApi
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.Flow
import registrationcode.CodeConfirmationResult
import registrationcode.CodeConfirmed
import registrationrequest.RegistrationCodeRequest

/** Checks a partner's registration code before the user registers with it. */
class RegistrationService(
    private val api: RegistrationApi,
) {
    /** Success means the server accepted the code for that partner. */
    fun check(request: RegistrationCodeRequest): Flow<LoadingState<CodeConfirmationResult>> =
        NetworkFlows.requestFlow({ CodeConfirmed }, { api.checkCode(request.partnerId, request.registrationCode) })
}
