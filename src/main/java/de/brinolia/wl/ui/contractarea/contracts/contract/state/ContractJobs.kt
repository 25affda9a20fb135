package de.brinolia.wl.ui.contractarea.contracts.contract.state

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Applies a [ContractFieldChange] to the phone number field. */
class ContractFieldChangeJob(
    private val field: ContractFieldState,
    private val change: ContractFieldChange,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (change) {
            ContractFieldChange.SAVE -> field.savedPhoneNumber.value = field.phoneNumber.value.trim()
            ContractFieldChange.RESET -> field.phoneNumber.value = field.savedPhoneNumber.value.orEmpty()
        }
    }
}

/** Runs after the identity was confirmed elsewhere: unlocks the contracts of [viewModel]. */
class NavigateAction(
    private val viewModel: ContractsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onIdentityConfirmed()
}
