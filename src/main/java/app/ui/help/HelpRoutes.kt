/*
 * Two registration help routes on RegistrationFrame, each with its own Hilt view model. The first
 * only says the e-mail is not confirmed. The second takes an e-mail address, shows errors from its
 * uiState and sends through RegistrationEmailViewModel.
 */
package app.ui.help

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.RegistrationFrame
import de.brinolia.wl.R
import de.brinolia.wl.ui.registration.state.EmailNotConfirmedViewModel
import de.brinolia.wl.ui.registration.state.RegistrationEmailViewModel
import app.ui.stateactions.StateActionReference
import info.uiButton
import info.uiField
import info.uiText

/** The e-mail address is not confirmed yet: the notice, and back. */
@Composable
fun EmailNotConfirmedRoute(viewModel: EmailNotConfirmedViewModel = hiltViewModel()) {
    RegistrationFrame(stringResource(R.string.app2_email_not_confirmed_title), viewModel.navigator::navigateUp) {
        uiText(stringResource(R.string.app2_email_not_confirmed_text))
        // Done does the same as the up action: navigateUp.
        uiButton(stringResource(R.string.app2_done), viewModel.navigator::navigateUp)
    }
}

/**
 * Help with the registration: the e-mail address the server writes to, checked as typed, and send
 * (the registration's success screen follows).
 */
@Composable
fun HelpEnterDataRoute() {
    // The view model is fetched in the body rather than through a defaulted parameter, so callers
    // cannot pass their own.
    val viewModel: RegistrationEmailViewModel = hiltViewModel()
    val state = viewModel.uiState.collectAsState().value
    RegistrationFrame(stringResource(R.string.app2_help_enter_data_title), viewModel.navigator::navigateUp, error = state.errorReason) {
        uiText(stringResource(R.string.app2_help_text))
        // The error text shows only while isEmailValid is false.
        uiField(
            state.email,
            stringResource(R.string.registration_email),
            StateActionReference(1, viewModel, RegistrationEmailViewModel::class.java, "", "", 0, 8),
            error = if (state.isEmailValid) null else stringResource(R.string.forgot_password_email_error),
        )
        // Send stays disabled unless isEmailSavedForDisplayAndIsNotSaving is true.
        uiButton(stringResource(R.string.app2_help_button), viewModel::onSendClick, enabled = state.isEmailSavedForDisplayAndIsNotSaving)
    }
}
