package app.ui.help

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.RegistrationFrame
import de.brinolia.wl.R
import de.brinolia.wl.ui.registration.state.EmailNotConfirmedViewModel
import de.brinolia.wl.ui.registration.state.RegistrationEmailViewModel
import info.uiButton
import info.uiField
import info.uiText

/** The e-mail address is not confirmed yet: the notice, and back. */
@Composable
fun EmailNotConfirmedRoute(viewModel: EmailNotConfirmedViewModel = hiltViewModel()) {
    RegistrationFrame(stringResource(R.string.app2_email_not_confirmed_title), viewModel.navigator::navigateUp) {
        uiText(stringResource(R.string.app2_email_not_confirmed_text))
        uiButton(stringResource(R.string.app2_done), viewModel.navigator::navigateUp)
    }
}

/** Help with the registration data: the e-mail address to be contacted at, checked as typed. */
@Composable
fun HelpEnterDataRoute() {
    val viewModel: RegistrationEmailViewModel = hiltViewModel()
    val state = viewModel.uiState.collectAsState().value
    RegistrationFrame(stringResource(R.string.app2_help_enter_data_title), viewModel.navigator::navigateUp, error = state.errorReason) {
        uiField(
            state.email,
            stringResource(R.string.registration_email),
            { value: String -> viewModel.emailState.value = value },
            error = if (state.isEmailValid) null else stringResource(R.string.forgot_password_email_error),
        )
        if (state.isSuccessfullyCompleted) uiText(stringResource(R.string.app2_help_sent_text))
    }
}
