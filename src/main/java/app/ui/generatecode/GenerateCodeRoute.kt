/*
 * Requesting a registration code from the CodeGenerationState view model. It collects three flows:
 * the form input, whether a request runs, and the last request state. Typing updates uiState, and
 * each send option calls requestCode with its SendMode.
 */
package app.ui.generatecode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.s_2
import androidx.hilt.navigation.compose.hiltViewModel
import app.registration.ComposableAdapter
import app.ui.RegistrationFrame
import app.ui.stateactions.StateActionReference
import de.brinolia.wl.R
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.ui.registration.code.generation.state.CodeGenerationOption
import de.brinolia.wl.ui.registration.code.generation.state.CodeGenerationState
import info.uiField
import kotlinx.coroutines.flow.update
import registrationrequest.SendMode

/**
 * Requesting a registration code: the contract holder's name, the contract number and, for an
 * SMS, the mobile number; then the way the code is sent.
 */
@Composable
fun GenerateCodeRoute(viewModel: CodeGenerationState = hiltViewModel()) {
    val input = viewModel.uiState.collectAsState().value
    val isRequesting = viewModel.isRequesting.collectAsState().value
    // Only a LoadingError counts as an error; any other request state gives null.
    val error = viewModel.requestState.collectAsState().value as? LoadingError
    // Builds the change action for the field with this id; only the first and last name use it.
    fun field(id: Int) = StateActionReference(1, viewModel, CodeGenerationState::class.java, "", "", 0, id)
    RegistrationFrame(stringResource(R.string.app2_generate_code_title), viewModel.navigator::navigateUp, isRequesting, error) {
        uiField(input.firstName, stringResource(R.string.registration_first_name), field(22))
        uiField(input.lastName, stringResource(R.string.registration_last_name), field(23))
        // The contract number and phone fields write straight into uiState, whose update replaces
        // the state with a copy holding the new value.
        uiField(input.contractNumber, stringResource(R.string.app2_contract_number_field), { value: String ->
            viewModel.uiState.update { it.copy(contractNumber = value) }
        })
        uiField(input.phoneNumber, stringResource(R.string.app2_phone_field), { value: String ->
            viewModel.uiState.update { it.copy(phoneNumber = value) }
        })
        // Each option's adapter is built and then invoked at once with s_2.current() and 0. Letter
        // and SMS differ only in the option and the SendMode.
        ComposableAdapter(CodeGenerationOption.LETTER, { viewModel.requestCode(SendMode.LETTER) }, 0, 1).invoke(s_2.current(), 0)
        ComposableAdapter(CodeGenerationOption.SMS, { viewModel.requestCode(SendMode.SMS) }, 0, 1).invoke(s_2.current(), 0)
    }
}
