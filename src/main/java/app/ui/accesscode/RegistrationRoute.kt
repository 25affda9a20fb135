package app.ui.accesscode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.RegistrationFrame
import de.brinolia.wl.R
import de.brinolia.wl.ui.common.loading.submit.SubmitLoading
import de.brinolia.wl.ui.registration.state.StartScreenViewModel
import info.uiButton
import info.uiText

/**
 * The access-code question: the user sends it with the button; when the start screen was skipped
 * there is no way back to it.
 */
@Composable
fun RegistrationRoute(viewModel: StartScreenViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState.collectAsState().value
    val isSubmitting = viewModel.submitLoader.state.collectAsState().value == SubmitLoading
    val onBack = if (viewModel.startScreenState.isStartScreenSkipped) null else viewModel.navigator::navigateUp
    RegistrationFrame(stringResource(R.string.app2_access_code_title), onBack, isSubmitting, uiState.errorReason) {
        uiText(stringResource(R.string.app2_access_code_text))
        uiButton(stringResource(R.string.registration_info_submit_button), viewModel.submitLoader::submit, enabled = !isSubmitting)
    }
}
