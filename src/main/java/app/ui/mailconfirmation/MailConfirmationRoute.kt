package app.ui.mailconfirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.RegistrationFrame
import de.brinolia.wl.R
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.ui.registration.state.CodeFlowHolder
import de.brinolia.wl.ui.registration.state.RegistrationCodeEntryViewModel
import info.uiText

/** Confirming the e-mail address with the code from the link: in progress until the result comes. */
@Composable
fun MailConfirmationRoute(viewModel: RegistrationCodeEntryViewModel = hiltViewModel()) {
    val state = viewModel.uiState.collectAsState().value
    RegistrationFrame(stringResource(R.string.app2_mail_confirmation_title), null, state == CodeFlowHolder, state as? LoadingError) {
        uiText(stringResource(R.string.app2_mail_confirmation_text))
    }
}
