/*
 * Shows the access-code start of registration inside the registration frame, with the start view
 * model's error. It offers four choices and a close action. Close and apartment search go through
 * references to view model methods. The other choices navigate directly through the view model's
 * navigator, using routes built here.
 */
package app.ui.accesscode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.nav.registration.EnterCodeScreen
import app.ui.RegistrationFrame
import de.brinolia.wl.R
import de.brinolia.wl.ui.registration.state.StartScreenViewModel
import info.uiButton
import info.uiText
import model.RegistrationProcess
import navtypes.RegistrationProcessTypeHolder
import ui.contractarea.contact.ContactAreaReference

/**
 * The access-code question: on with a code, ask for one, register as an apartment seeker or get
 * help; closing leaves the registration.
 */
@Composable
fun RegistrationRoute(viewModel: StartScreenViewModel = hiltViewModel()) {
    // Reading .value during composition still subscribes this function, so a new error in the
    // state recomposes it.
    val uiState = viewModel.uiState.collectAsState().value
    // The frame's back button invokes this reference, so closing runs through the view model's
    // onCloseClick.
    val onClose = ContactAreaReference(0, viewModel, StartScreenViewModel::class.java, "onCloseClick", "onCloseClick()V", 0, 4)
    RegistrationFrame(stringResource(R.string.app2_access_code_title), { onClose() }, error = uiState.errorReason) {
        uiText(stringResource(R.string.app2_access_code_text))
        // The code screen's route is always built for the rent-contract process, with both
        // remaining arguments empty.
        uiButton(stringResource(R.string.app2_have_code), { viewModel.navigator.navigate(EnterCodeScreen.buildRoute(RegistrationProcess.RENT_CONTRACT, "", "")) })
        uiButton(stringResource(R.string.app2_request_code), {
            // The process goes in as a path segment in its serialized form, so the target screen
            // must read it with the matching nav type.
            viewModel.navigator.navigate("registration_completion_generate_code_screen/" + RegistrationProcessTypeHolder.serializeValue(RegistrationProcess.RENT_CONTRACT))
        })
        uiButton(
            stringResource(R.string.uica_registration_apartment_search),
            ContactAreaReference(0, viewModel, StartScreenViewModel::class.java, "onApartmentSearchClick", "onApartmentSearchClick()V", 0, 3),
            kind = "TextButton",
        )
        // The help screen takes no arguments, so its route is a fixed string.
        uiButton(stringResource(R.string.app2_help_title), { viewModel.navigator.navigate("registration_help_enter_data_screen") }, kind = "TextButton")
    }
}
