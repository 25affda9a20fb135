/*
 * Holds the state for asking that an open payment be collected again by SEPA direct debit. load
 * reads the contract number, then fetches the mandate and the open payment one after the other. On
 * success it keeps the raw mandate in repeat and publishes SepaLoaded with an active mandate and
 * at most one payment. SepaRepeatJob selects a payment and shows the dialog, and onSubmit then
 * closes the dialog and submits using repeat. A successful submit records the payment and reloads.
 * Submitting relies on an earlier successful load, because submit returns silently while repeat is
 * null.
 */
package de.brinolia.wl.ui.contractarea.contracts.sepa.repeat.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.FormerRenterApi2
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiPayment
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiSepaRepeat
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiSubmitSepaRepeatBody
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import de.brinolia.wl.ui.contractarea.contracts.ScreenEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator
import sepa.SepaPayment
import sepa.SepaPaymentInfo
import kotlin.coroutines.Continuation

/** The SEPA repeat screen: loading, or the mandate the payments are collected with. */
sealed class SepaState

/**
 * The initial state. A failed load only sets error, so state stays SepaLoading then.
 */
object SepaLoading : SepaState()

data class SepaLoaded(val mandate: SepaMandate, val payments: List<SepaPayment> = emptyList()) : SepaState()

/** A SEPA mandate: its account data, editable before it is granted, read-only once active. */
sealed class SepaMandate {
    /**
     * Each mandate kind supplies info, which details returns unchanged.
     */
    abstract val info: SepaPaymentInfo

    fun details(): SepaPaymentInfo = info
}

/**
 * load here builds only MandateActive. isConfirmed defaults to false.
 */
data class MandateEditable(override val info: SepaPaymentInfo, val isConfirmed: Boolean = false) : SepaMandate()

data class MandateActive(override val info: SepaPaymentInfo) : SepaMandate()

/**
 * Collecting open payments again by SEPA direct debit for the selected contract: [load] reads the
 * mandate and the open payment from the server, choosing a payment asks for confirmation,
 * [onSubmit] requests the collection with the mandate's account, [onDismiss] drops the choice.
 */
class SepaRepeatViewModel(
    val navigator: Navigator,
    private val api: FormerRenterApi2,
    private val contracts: RentalContractsRepository,
) : ViewModel() {
    val selectedPayment = MutableStateFlow<SepaPayment?>(null)
    /**
     * Shown by SepaRepeatJob. Both onSubmit and onDismiss hide it again.
     */
    val isDialogVisible = MutableStateFlow(false)
    /**
     * Only grows, by one payment per successful submit.
     */
    val requestedPayments = MutableStateFlow<List<SepaPayment>>(emptyList())
    val state = MutableStateFlow<SepaState>(SepaLoading)
    /**
     * The server's mandate as loaded. submit takes the holder and IBAN from here, not from state.
     */
    val repeat = MutableStateFlow<ApiSepaRepeat?>(null)
    val error = MutableStateFlow<String?>(null)

    /**
     * Captures the selection before clearing it, because clearing first would leave nothing to
     * submit. The dialog closes even when nothing was selected.
     */
    val onSubmit = ScreenEvent("sepa_repeat_submit") {
        val payment = selectedPayment.value
        isDialogVisible.value = false
        selectedPayment.value = null
        if (payment != null) viewModelScope.launch { submit(payment) }
    }

    /**
     * The same reset as onSubmit, without sending anything.
     */
    val onDismiss = ScreenEvent("sepa_repeat_dismiss") {
        isDialogVisible.value = false
        selectedPayment.value = null
    }

    fun load() {
        viewModelScope.launch {
            // Without a loaded contract number, load ends without changing state or error.
            val contract = contractNumber() ?: return@launch
            val mandate = NetworkFlows.load({ it: ApiSepaRepeat -> it }) { api.getSepaRepeat(contract) }
            // Runs even if the mandate request failed. Both results are checked together below.
            val payment = NetworkFlows.load({ it: ApiPayment -> it }) { api.getPayment(contract) }
            if (mandate !is LoadingSuccess || payment !is LoadingSuccess) {
                // Prefers the mandate's error message over the payment's. When neither result is a
                // LoadingError, error becomes null.
                error.value = ((mandate as? LoadingError) ?: (payment as? LoadingError))?.reason?.message
                return@launch
            }
            repeat.value = mandate.value
            // No reference means no payment to list. The amount is null when missing or
            // unparseable by amountOf.
            val open = payment.value.reference?.let { SepaPayment(it, payment.value.amount?.let(::amountOf)) }
            // The third SepaPaymentInfo field is left null.
            state.value = SepaLoaded(MandateActive(SepaPaymentInfo(mandate.value.accountHolder, mandate.value.iban, null)), listOfNotNull(open))
        }
    }

    private suspend fun submit(payment: SepaPayment) {
        val contract = contractNumber() ?: return
        val mandate = repeat.value ?: return
        // A null holder or IBAN is sent as an empty string.
        val body = ApiSubmitSepaRepeatBody(mandate.accountHolder.orEmpty(), mandate.iban.orEmpty())
        when (val result = NetworkFlows.load({ _: Unit -> }) { api.submitSepaRepeat(contract, body) }) {
            is LoadingSuccess -> {
                // Builds a new list so the flow emits. Submitting the same payment twice appends
                // it twice.
                requestedPayments.value = requestedPayments.value + payment
                error.value = null
                // Starts a fresh load so the screen shows the server's updated state.
                load()
            }
            is LoadingError -> error.value = result.reason.message
            // A failure without an error reason clears any earlier message.
            LoadingFailure -> error.value = null
        }
    }

    /**
     * Null unless the contracts flow's first value is LoadingSuccess with a contract number.
     */
    private suspend fun contractNumber(): String? = (contracts.contracts.first() as? LoadingSuccess)?.value?.contractNumber

    /** "84,20 EUR" as 84.2. */
    private fun amountOf(text: String): Double? =
        runCatching { NumberFormat.getNumberInstance(Locale.GERMANY).parse(text.substringBefore(' '))?.toDouble() }.getOrNull()
}

/** Selects [payment] and opens the confirmation dialog. */
class SepaRepeatJob(
    private val viewModel: SepaRepeatViewModel,
    private val payment: SepaPayment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Sets the selection before showing the dialog, so onSubmit finds it. The scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedPayment.value = payment
        viewModel.isDialogVisible.value = true
    }
}

/** The screen after a SEPA repeat request; it only goes back. */
class SepaRepeatStateHolder(val navigator: Navigator) : ViewModel()
