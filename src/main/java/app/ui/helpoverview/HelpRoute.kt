/*
 * Shows the registration help screen from its view model's state and sends the help request
 * through submitLoader.
 */
package app.ui.helpoverview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.RegistrationFrame
import de.brinolia.wl.R
import de.brinolia.wl.ui.registration.state.RegistrationHelpScreenState
import de.brinolia.wl.ui.registration.state.RegistrationHelpScreenViewModel
import info.uiButton
import info.uiText

/** Registration help: what to do, and the button that sends the help request. */
@Composable
fun HelpRoute(viewModel: RegistrationHelpScreenViewModel = hiltViewModel()) {
    // The flow's value must be a RegistrationHelpScreenState; any other value fails the cast.
    val state = viewModel.uiState.collectAsState().value as RegistrationHelpScreenState
    RegistrationFrame(stringResource(R.string.app2_help_title), viewModel.navigator::navigateUp, state.isSubmitting, state.errorReason) {
        uiText(stringResource(R.string.app2_help_text))
        // Disabled while isSubmitting, so a running request cannot be submitted a second time.
        uiButton(stringResource(R.string.app2_help_button), viewModel.submitLoader::submit, enabled = !state.isSubmitting)
    }
}
