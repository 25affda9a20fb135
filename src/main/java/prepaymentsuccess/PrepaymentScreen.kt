package prepaymentsuccess

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.helpers2.ComposeHelpers
import de.brinolia.wl.ui.contractarea.contracts.prepayment.state.PrepaymentResultViewModel

/** The prepayment result screen; a null [viewModel] takes the one of the current entry. */
@Composable
fun PrepaymentScreen(viewModel: PrepaymentResultViewModel? = null) =
    ComposeHelpers.PrepaymentScreen(viewModel ?: hiltViewModel())
