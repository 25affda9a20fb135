package de.brinolia.wl.ui.registration.state

import contract.ContractNumberValidation
import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import kotlinx.coroutines.flow.update

/**
 * The contract-validation collector of the registration form ([RegistrationViewModel2]), built as
 * the flow factory builds it (with its unused continuation slot): a successful validation puts the
 * checked contract number into the form; loading and failure states leave the form untouched.
 */
fun ContractValidationUpdater(
    viewModel: RegistrationViewModel2,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
): suspend (LoadingState3) -> Unit = { value ->
    if (value is LoadingSuccess) {
        val validation = value.data as ContractNumberValidation
        viewModel.stateFlow.update { it.copy(contractNumber = validation.contractNumber) }
    }
}
