/*
 * Reacts to the start screen's submission results. Only success navigates, into the main graph.
 */
package de.brinolia.wl.ui.registration.state

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.former.renter.RenterRouteLambda
import destinations.Destinations

class StartScreenLoadingCollector(
    private val viewModel: StartScreenViewModel,
) : suspend (LoadingState<*>) -> Unit {
    constructor(viewModel: StartScreenViewModel, continuation: Any?) : this(viewModel)

    override suspend operator fun invoke(state: LoadingState<*>) {
        // Loading and error states are deliberately ignored here, so failures leave the user on
        // the start screen.
        when (state) {
            is LoadingSuccess ->
                viewModel.navigator.navigate(
                    Destinations.MAIN_GRAPH,
                    RenterRouteLambda(21),
                )

            else -> Unit
        }
    }
}
