/*
 * Callback that, on a successful load, writes the validated contract number and its validation
 * result into the registration form held in the view model's formFlow. Any other LoadingState3 is
 * ignored and leaves the form unchanged.
 */
package de.brinolia.wl.ui.registration.state

import contract.ContractNumberValidation
import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import kotlinx.coroutines.flow.update

class ContractValidationUpdater(private val viewModel: RegistrationViewModel) : suspend (LoadingState3) -> Unit {
    override suspend fun invoke(value: LoadingState3) {
        if (value is LoadingSuccess) {
            viewModel.formFlow.update {
                // The copy is based on the form's current value, read again from the flow
                val current = viewModel.formFlow.value
                // The successful payload must be a ContractNumberValidation, otherwise the cast
                // throws ClassCastException inside the update.
                val validation = value.data as ContractNumberValidation
                current.copy(
                    contractNumber = validation.contractNumber,
                    validationResult = validation.result,
                )
            }
        }
    }
}
