package de.brinolia.wl.ui.registration.state

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.former.renter.RenterRouteLambda
import ui.state.Screen

internal class RegistrationLoadingSuccessLambda(private val viewModel: RegistrationViewModel) :
    suspend (LoadingState<*>) -> Unit {
    constructor(viewModel: RegistrationViewModel, continuation: Any?) : this(viewModel)

    override suspend fun invoke(event: LoadingState<*>) {
        // Only a success navigates to AFTER_REGISTRATION; variant 27 supplies the navigation
        // options.
        if (event is LoadingSuccess<*>) viewModel.navigator.navigate(Screen.AFTER_REGISTRATION, RenterRouteLambda(27))
    }
}
