/*
 * Watches the help screen's submission results and, once a submission succeeds, navigates into the
 * main graph. Loading and error states cause no navigation.
 */
package de.brinolia.wl.ui.registration.state

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import destinations.Destinations

class RegistrationHelpLoadingCollector(private val viewModel: RegistrationHelpScreenViewModel) : suspend (LoadingState<*>) -> Unit {
    constructor(viewModel: RegistrationHelpScreenViewModel, continuation: Any?) : this(viewModel)

    override suspend operator fun invoke(state: LoadingState<*>) {
        // Only LoadingSuccess triggers navigation; failures stay on the help screen.
        when (state) {
            is LoadingSuccess -> viewModel.navigator.navigate(
                Destinations.MAIN_GRAPH,
                RegistrationRouteLambda(5),
            )

            else -> Unit
        }
    }
}
