/*
 * Maps the refresh state, the validated form and the submit result to one RegistrationState for
 * the screen. Only refreshState picks the variant: idle gives the initial state, an error gives
 * ErrorState, and a loaded refresh gives RegistrationDataState filled from the other two inputs.
 * For example, RefreshLoaded with isRefreshing true plus SubmitError(r) gives data with
 * isSubmitting false, isRefreshing true and error r.
 */
package de.brinolia.wl.ui.registration.state

import contract.ContractNumberValidation
import de.brinolia.wl.ui.common.loading.refresh.RefreshError
import de.brinolia.wl.ui.common.loading.refresh.RefreshIdle
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoaded
import de.brinolia.wl.ui.common.loading.refresh.RefreshState
import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitResult
import de.brinolia.wl.ui.common.loading.submit.SubmitSuccess
import registrationform.RegistrationStateUpdate

class StateCombiner : suspend (RefreshState<*>, Any?, SubmitResult) -> RegistrationState {
    /**
     * The untyped form argument must be a non-null RegistrationStateUpdate, or the cast throws
     * before any branch is chosen.
     */
    override suspend fun invoke(refreshState: RefreshState<*>, validatedForm: Any?, registrationResult: SubmitResult): RegistrationState =
        invoke(refreshState, validatedForm as RegistrationStateUpdate, registrationResult)

    suspend operator fun invoke(
        refreshState: RefreshState<*>,
        validatedForm: RegistrationStateUpdate,
        registrationResult: SubmitResult
    ): RegistrationState {
        return when {
            refreshState == RefreshIdle -> RegistrationInitialState.INSTANCE

            refreshState is RefreshError -> ErrorState(refreshState.reason)

            refreshState is RefreshLoaded -> RegistrationDataState(
                refreshState.data as ContractNumberValidation,
                validatedForm,
                registrationResult is SubmitSuccess,
                refreshState.isRefreshing,
                (registrationResult as? SubmitError)?.reason,
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
