/*
 * Confirms that the help request went out, showing the description passed with the navigation.
 */
package app.ui.helpsuccess

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.RegistrationFrame
import de.brinolia.wl.R
import de.brinolia.wl.ui.registration.state.RegistrationHelpSuccessViewModel
import info.uiButton
import info.uiText

/** The help request was sent: the description it came with, and back. */
@Composable
fun HelpSuccessRoute(viewModel: RegistrationHelpSuccessViewModel = hiltViewModel()) {
    RegistrationFrame(stringResource(R.string.app2_help_success_title), null) {
        // The text is read from navArgs rather than from a state flow.
        uiText(viewModel.navArgs.description)
        // Done leaves with navigateUp.
        uiButton(stringResource(R.string.app2_done), viewModel.navigator::navigateUp)
    }
}
