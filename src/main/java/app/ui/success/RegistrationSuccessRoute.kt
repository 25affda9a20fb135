/*
 * Shows the screen after a registration was sent: a frame with a title, a text and a single
 * button. That button's reference names the injected success view model, its class and the method
 * onDoneClick with the descriptor of a method without arguments or result.
 */
package app.ui.success

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.RegistrationFrame
import de.brinolia.wl.R
import de.brinolia.wl.ui.registration.state.RegistrationSuccessViewModel
import info.uiButton
import info.uiText
import ui.contractarea.contact.ContactAreaReference

/** The registration was sent: the mail tells how to go on; the button leads home. */
@Composable
fun RegistrationSuccessRoute(viewModel: RegistrationSuccessViewModel = hiltViewModel()) {
    RegistrationFrame(stringResource(R.string.registration_success_title), null) {
        uiText(stringResource(R.string.registration_success_text))
        uiButton(stringResource(R.string.app2_done), ContactAreaReference(0, viewModel, RegistrationSuccessViewModel::class.java, "onDoneClick", "onDoneClick()V", 0, 28))
    }
}
