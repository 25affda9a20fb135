package app.ui.sms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.RegistrationFrame
import de.brinolia.wl.R
import de.brinolia.wl.ui.registration.state.RegistrationCompletionViewModel2
import de.brinolia.wl.ui.registration.state.RegistrationProcessViewModel
import info.uiButton
import info.uiText
import ui.contractarea.contact.ContactAreaReference

/**
 * The code went out by text message to the phone number the user gave: on to entering the code,
 * as the letter notice offers, ask for it by letter instead, or leave.
 */
@Composable
fun GenerateCodeSentSmsRoute(viewModel: RegistrationCompletionViewModel2 = hiltViewModel()) {
    val state = viewModel.uiState.collectAsState().value
    val process = hiltViewModel<RegistrationProcessViewModel>()
    RegistrationFrame(stringResource(R.string.app2_code_sent_sms_title), null, error = state.error) {
        uiText(stringResource(R.string.app2_code_sent_sms_text, viewModel.arguments.phoneNumber))
        uiButton(stringResource(R.string.app2_have_code), ContactAreaReference(0, process, RegistrationProcessViewModel::class.java, "onEnterCodeClick", "onEnterCodeClick()V", 0, 5))
        uiButton(stringResource(R.string.code_option_letter), viewModel::onLetterClick)
        uiButton(stringResource(R.string.app2_done), process.navigator::navigateBack)
    }
}
