package de.brinolia.wl.ui.contract.sepa.change.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import contract.sepa.ContractConclusionSepaPaymentFormInput
import contract.sepa.ValidatedContractConclusionSepaPaymentForm
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.contract.account.data.account.api.ApiRentAccount
import de.brinolia.wl.functionality.contract.account.data.account.api.ApiSepaMandate
import de.brinolia.wl.functionality.contract.account.data.account.api.RentAccountApi
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import de.brinolia.wl.ui.common.ScreenAction
import destinations.SepaChangeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator
import kotlin.coroutines.Continuation

/** The SEPA change intro: starting it opens the form; leaving it records that it was seen. */
class SepaChangeState(val navigator: Navigator) : ViewModel() {
    val navigationManager: Navigator get() = navigator
    val wasSeen = MutableStateFlow(false)

    fun openForm() = navigator.navigate(SepaChangeEvent.SepaChangeForm)
}

/** Launched when the intro is left: records that it was seen. */
class SepaChangeLaunchBlock(
    private val state: SepaChangeState,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.wasSeen.value = true
    }
}

/** What the SEPA change form holds; [selections] are the confirmations to tick. */
data class SepaChangeForm(
    val accountOwner: String = "",
    val iban: String = "",
    val bic: String = "",
    val selections: Map<String, Boolean> = mapOf("mandate" to false),
) {
    val isComplete: Boolean
        get() = accountOwner.isNotBlank() && iban.isNotBlank() && selections.values.all { it }
}

/**
 * The SEPA change form: its fields, an error flag, submit, and the help hint. Submit checks the
 * form (ValidatedContractConclusionSepaPaymentForm) and sends a complete one with a given mandate;
 * the result screen tells how it went.
 */
class SepaChangeFormState(
    val navigator: Navigator,
    private val contractsRepository: RentalContractsRepository? = null,
    private val api: RentAccountApi? = null,
) : ViewModel() {
    val navigationManager: Navigator get() = navigator
    val formState = MutableStateFlow(SepaChangeForm())
    val error = MutableStateFlow(false)
    val isSubmitted = MutableStateFlow(false)

    /** What the error tells: an IBAN that is not valid, or the server's refusal. */
    val errorText = MutableStateFlow<String?>(null)

    val submitAction = ScreenAction {
        error.value = false
        errorText.value = null
        val form = formState.value
        val validated = ValidatedContractConclusionSepaPaymentForm(ContractConclusionSepaPaymentFormInput(form.iban, form.bic, form.accountOwner))
        when {
            validated.hasInvalidIban -> fail(null)
            !form.isComplete -> error.value = true
            else -> send(validated.normalizedInput)
        }
    }
    val isHelpShown = MutableStateFlow(false)
    val helpAction = ScreenAction { isHelpShown.value = true }

    init {
        // The form starts with the mandate the rent is collected with now.
        val service = api
        if (service != null) viewModelScope.launch {
            val contract = (contractsRepository?.contracts?.first() as? LoadingSuccess)?.value ?: return@launch
            val account = NetworkFlows.load({ it: ApiRentAccount -> it }) { service.getAccount(contract.id) }
            val mandate = (account as? LoadingSuccess)?.value?.sepaMandate ?: return@launch
            formState.update { it.copy(accountOwner = mandate.accountHolder, iban = mandate.iban.replace(" ", ""), bic = mandate.bic.orEmpty()) }
        }
    }

    fun onAccountOwnerChange(text: String) = formState.update { it.copy(accountOwner = text) }
    fun onIbanChange(text: String) = formState.update { it.copy(iban = text) }
    fun onBicChange(text: String) = formState.update { it.copy(bic = text) }
    fun onMandateChange(checked: Boolean) = formState.update { it.copy(selections = it.selections + ("mandate" to checked)) }

    private fun fail(message: String?) {
        errorText.value = message
        error.value = true
    }

    private fun send(input: ContractConclusionSepaPaymentFormInput) {
        val service = api ?: return
        viewModelScope.launch {
            val contract = (contractsRepository?.contracts?.first() as? LoadingSuccess)?.value ?: return@launch
            val mandate = ApiSepaMandate(input.accountOwner, input.iban.replace(" ", ""), input.bic.ifBlank { null })
            when (val result = NetworkFlows.load({ _: Unit -> }) { service.changeSepaMandate(contract.id, mandate) }) {
                is LoadingSuccess -> {
                    isSubmitted.value = true
                    // The result replaces the form: its button leads to where the change was started.
                    navigator.navigate("payment_method_result_screen?success=true") {
                        popUpTo(SepaChangeEvent.SepaChangeForm.route) { inclusive = true }
                    }
                }
                is LoadingError -> fail(result.reason.message)
                else -> fail(null)
            }
        }
    }
}
