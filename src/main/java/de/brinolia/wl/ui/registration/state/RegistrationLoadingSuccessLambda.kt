/*
 * Navigates to the registration-completed target once the registration view model's load succeeds;
 * other loading states are ignored.
 */
package de.brinolia.wl.ui.registration.state

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.former.renter.RenterRouteLambda
import navtarget.NavTargets

internal class RegistrationLoadingSuccessLambda(private val viewModel: RegistrationViewModel) :
    suspend (LoadingState<*>) -> Unit {
    /**
     * The second argument is accepted but never used, so both constructors build the same lambda.
     */
    constructor(viewModel: RegistrationViewModel, continuation: Any?) : this(viewModel)

    override suspend fun invoke(event: LoadingState<*>) {
        // Only a success navigates to the registration's success screen; variant 27 supplies the
        // navigation options.
        if (event is LoadingSuccess<*>) viewModel.navigator.navigate(NavTargets.RegistrationCompleted, RenterRouteLambda(27))
    }
}
