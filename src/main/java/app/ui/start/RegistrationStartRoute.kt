package app.ui.start

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.nav.registration.RegistrationSimpleScreen
import app.ui.RegistrationFrame
import de.brinolia.wl.R
import de.brinolia.wl.ui.registration.state.RegistrationOverviewViewModel
import info.uiButton
import info.uiText

/** The start of the registration: register, or get help. */
@Composable
fun RegistrationStartRoute(viewModel: RegistrationOverviewViewModel = hiltViewModel()) {
    RegistrationFrame(stringResource(R.string.registration_title), viewModel.navigator::navigateUp) {
        uiText(stringResource(R.string.app2_registration_start_text))
        uiButton(stringResource(R.string.app2_continue), { viewModel.navigator.navigate(RegistrationSimpleScreen.DefaultInstance.route) })
        uiButton(stringResource(R.string.app2_help_title), { viewModel.navigator.navigate(RegistrationSimpleScreen.HelpInstance.route) }, kind = "TextButton")
    }
}
