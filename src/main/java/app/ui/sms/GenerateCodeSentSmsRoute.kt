package app.ui.sms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.RegistrationFrame
import de.brinolia.wl.R
import de.brinolia.wl.ui.registration.state.RegistrationCompletionViewModel2
import info.uiButton
import info.uiText

/** The code went out by text message to the phone number the user gave; or ask for it by letter. */
@Composable
fun GenerateCodeSentSmsRoute(viewModel: RegistrationCompletionViewModel2 = hiltViewModel()) {
    val state = viewModel.uiState.collectAsState().value
    RegistrationFrame(stringResource(R.string.app2_code_sent_sms_title), null, error = state.error) {
        uiText(stringResource(R.string.app2_code_sent_sms_text, viewModel.arguments.phoneNumber))
        uiButton(stringResource(R.string.code_option_letter), viewModel::onLetterClick)
    }
}
