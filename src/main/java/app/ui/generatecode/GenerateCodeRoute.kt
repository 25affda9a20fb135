package app.ui.generatecode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.RegistrationFrame
import de.brinolia.wl.R
import de.brinolia.wl.ui.registration.code.generation.state.CodeGenerationState
import info.uiField
import info.uiText

/** Requesting a registration code: the requester's name and e-mail, and the code once generated. */
@Composable
fun GenerateCodeRoute(viewModel: CodeGenerationState = hiltViewModel()) {
    val input = viewModel.uiState.collectAsState().value
    val code = viewModel.codeState.collectAsState().value
    RegistrationFrame(stringResource(R.string.app2_generate_code_title), viewModel.navigator::navigateUp) {
        uiField(input.firstName, stringResource(R.string.registration_first_name), { value: String ->
            viewModel.uiState.value = viewModel.uiState.value.copy(firstName = value)
        })
        uiField(input.lastName, stringResource(R.string.registration_last_name), { value: String ->
            viewModel.uiState.value = viewModel.uiState.value.copy(lastName = value)
        })
        uiField(input.email, stringResource(R.string.registration_email), { value: String ->
            viewModel.uiState.value = viewModel.uiState.value.copy(email = value)
        })
        if (code != null) uiText(code.toString())
    }
}
