package de.brinolia.wl.ui.contractarea.contracts.sepa.repeat.state

import androidx.lifecycle.ViewModel
import de.brinolia.wl.ui.contractarea.contracts.ScreenEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator
import sepa.SepaPayment
import sepa.SepaPaymentInfo
import kotlin.coroutines.Continuation

/** The SEPA repeat screen: loading, or the mandate the payments are collected with. */
sealed class SepaState

object SepaLoading : SepaState()

data class SepaLoaded(val mandate: SepaMandate, val payments: List<SepaPayment> = emptyList()) : SepaState()

/** A SEPA mandate: its account data, editable before it is granted, read-only once active. */
sealed class SepaMandate {
    abstract val info: SepaPaymentInfo

    fun details(): SepaPaymentInfo = info
}

data class MandateEditable(override val info: SepaPaymentInfo, val isConfirmed: Boolean = false) : SepaMandate()

data class MandateActive(override val info: SepaPaymentInfo) : SepaMandate()

/**
 * Collecting open payments again by SEPA direct debit: choosing a payment asks for confirmation,
 * [onSubmit] requests the collection, [onDismiss] drops the choice.
 */
class SepaRepeatViewModel(val navigator: Navigator) : ViewModel() {
    val selectedPayment = MutableStateFlow<SepaPayment?>(null)
    val isDialogVisible = MutableStateFlow(false)
    val requestedPayments = MutableStateFlow<List<SepaPayment>>(emptyList())

    val onSubmit = ScreenEvent("sepa_repeat_submit") {
        selectedPayment.value?.let { payment -> requestedPayments.value = requestedPayments.value + payment }
        isDialogVisible.value = false
        selectedPayment.value = null
    }

    val onDismiss = ScreenEvent("sepa_repeat_dismiss") {
        isDialogVisible.value = false
        selectedPayment.value = null
    }
}

/** Selects [payment] and opens the confirmation dialog. */
class SepaRepeatJob(
    private val viewModel: SepaRepeatViewModel,
    private val payment: SepaPayment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedPayment.value = payment
        viewModel.isDialogVisible.value = true
    }
}

/** The screen after a SEPA repeat request; it only goes back. */
class SepaRepeatStateHolder(val navigator: Navigator) : ViewModel()
