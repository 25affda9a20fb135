package introduction

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import de.brinolia.wl.ui.contract.offers.state.OffersViewModel

object ComposeScreens {
    /** The contract offers' introduction, with the view model of the destination when none is given. */
    @Composable
    fun OffersScreen(viewModel: OffersViewModel?) =
        app.ui.helpers2.ComposeHelpers.OffersScreen(viewModel ?: hiltViewModel<OffersViewModel>())
}
