/*
 * Two registration routes drawn in RegistrationFrame, each handing its actions to a Hilt view
 * model. EnterCodeSuccessRoute follows the completion view model's uiState and fires its
 * completedEvent. GenerateCodeSentLetterRoute reads no state and only offers the way on to code
 * entry, or back.
 */
package app.ui.completion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.RegistrationFrame
import de.brinolia.wl.R
import de.brinolia.wl.ui.registration.state.RegistrationCompletionViewModel
import de.brinolia.wl.ui.registration.state.RegistrationProcessViewModel
import info.uiButton
import info.uiText
import ui.contractarea.contact.ContactAreaReference

/** The code was accepted: continuing submits the completion; its errors show on the screen. */
@Composable
fun EnterCodeSuccessRoute(viewModel: RegistrationCompletionViewModel = hiltViewModel()) {
    // Reading .value recomposes this route whenever a new state arrives.
    val state = viewModel.uiState.collectAsState().value
    RegistrationFrame(stringResource(R.string.app2_enter_code_success_title), null, state.isSubmitted, state.errorReason) {
        uiText(stringResource(R.string.app2_enter_code_success_text))
        // Stays disabled once isSubmitted is true, so the event cannot be triggered again.
        uiButton(stringResource(R.string.app2_continue), { viewModel.completedEvent.trigger() }, enabled = !state.isSubmitted)
    }
}

/** The code goes out by letter: the notice, on to entering the code, or leave. */
@Composable
fun GenerateCodeSentLetterRoute(viewModel: RegistrationProcessViewModel = hiltViewModel()) {
    RegistrationFrame(stringResource(R.string.app2_code_sent_letter_title), null) {
        uiText(stringResource(R.string.app2_code_sent_letter_text))
        // The click object is a ContactAreaReference that holds this view model and names its
        // onEnterCodeClick method.
        uiButton(stringResource(R.string.app2_have_code), ContactAreaReference(0, viewModel, RegistrationProcessViewModel::class.java, "onEnterCodeClick", "onEnterCodeClick()V", 0, 5))
        // Done goes back with navigateBack, not navigateUp.
        uiButton(stringResource(R.string.app2_done), viewModel.navigator::navigateBack)
    }
}
