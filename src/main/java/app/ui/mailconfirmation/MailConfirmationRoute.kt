package app.ui.mailconfirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.RegistrationFrame
import de.brinolia.wl.R
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.registration.state.RegistrationCodeEntryViewModel
import info.uiButton
import info.uiText
import ui.contractarea.contact.ContactAreaReference

/**
 * Confirming the e-mail address with the code from the link: in progress until the server answers;
 * once confirmed, the way on (an error leads back to the login, see RedirectLoadingCollector).
 */
@Composable
fun MailConfirmationRoute(viewModel: RegistrationCodeEntryViewModel = hiltViewModel()) {
    val state = viewModel.uiState.collectAsState().value
    val confirmed = state is LoadingSuccess<*>
    RegistrationFrame(stringResource(R.string.app2_mail_confirmation_title), null, !confirmed && state !is LoadingError, state as? LoadingError) {
        if (confirmed) {
            uiText(stringResource(R.string.app2_mail_confirmed_text))
            uiButton(stringResource(R.string.app2_to_start), ContactAreaReference(0, viewModel, RegistrationCodeEntryViewModel::class.java, "onStartClick", "onStartClick()V", 0, 12))
        } else {
            uiText(stringResource(R.string.app2_mail_confirmation_text))
        }
    }
}
