package de.brinolia.wl.functionality.shared.user.redirect.resolver.data

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.registration.data.registration.api.ApiCompleteRegistrationBody
import de.brinolia.wl.functionality.registration.data.registration.api.RegistrationApiService
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.Flow
import model.RegistrationProcess
import outcome.NoOutcome
import outcome.Outcome
import outcome.PendingOutcome
import redirecttarget.IntendedUserActionTarget
import useraction.UserAction

/** Records where to go after sign-in; the startup flow reads and consumes it through [data]. */
class RedirectResolver(
    val data: RedirectStore,
    private val registration: RegistrationApiService,
) {
    /** The user wanted to do [action] before being asked to sign in; replaces an earlier one. */
    fun setIntendedRedirect(action: UserAction) {
        data.intendedTarget.target = IntendedUserActionTarget(action)
    }

    /**
     * Finishes the signed-in user's registration for [process] when collected; the server's answer
     * says where the user goes on: a contract awaiting confirmation, or none.
     */
    fun resolveRegistration(process: RegistrationProcess): Flow<LoadingState<Outcome>> = NetworkFlows.requestFlow(
        { body -> if (body.status == "PENDING") PendingOutcome(body.hasOtherActiveContracts) else NoOutcome },
        { registration.complete(ApiCompleteRegistrationBody(process)) },
    )
}
