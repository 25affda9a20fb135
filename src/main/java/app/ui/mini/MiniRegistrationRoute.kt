package app.ui.mini

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.RegistrationFrame
import de.brinolia.wl.R
import de.brinolia.wl.ui.registration.mini.registration.state.MiniRegistrationViewModel
import info.uiButton
import info.uiField
import info.uiNode
import info.uiText

/** The short registration form: salutation, first and last name. */
@Composable
fun MiniRegistrationRoute() {
    val viewModel: MiniRegistrationViewModel = hiltViewModel()
    val state = viewModel.uiState.collectAsState().value
    val input = viewModel.formInputState.collectAsState().value
    RegistrationFrame(stringResource(R.string.registration_mini_title), viewModel.navigator::navigateUp, error = state.errorReason) {
        uiText(stringResource(R.string.registration_mini_choice_label))
        uiNode("RadioGroup") {
            state.salutations.forEach { salutation ->
                uiButton(salutation.name, { viewModel.formInputState.value = viewModel.formInputState.value.copy(salutation = salutation) }, kind = "RadioButton")
            }
        }
        uiField(input.firstName, stringResource(R.string.registration_mini_first_field_label), { value: String ->
            viewModel.formInputState.value = viewModel.formInputState.value.copy(firstName = value)
        })
        uiField(input.lastName, stringResource(R.string.registration_mini_second_field_label), { value: String ->
            viewModel.formInputState.value = viewModel.formInputState.value.copy(lastName = value)
        })
        if (state.isSuccessfullyCompleted) uiText(stringResource(R.string.app2_help_sent_text))
    }
}
