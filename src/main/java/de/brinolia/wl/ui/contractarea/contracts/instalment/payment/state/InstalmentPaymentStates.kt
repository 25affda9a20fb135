package de.brinolia.wl.ui.contractarea.contracts.instalment.payment.state

import androidx.lifecycle.ViewModel
import de.brinolia.wl.ui.contractarea.contracts.SheetToggle
import instalments.PaymentStatusGroups
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator

/** The instalment list: [status] is PaymentStatusGroups (all paid) or PaymentStatusOpen with [schedule]. */
data class InstalmentPaymentContent(val status: Any, val schedule: PaymentStatusGroups? = null)

/** The instalment screen as its lists see it: loading, failed, or loaded. */
sealed class PaymentState

object PaymentLoading : PaymentState()

data class PaymentError(val reason: String?) : PaymentState()

data class PaymentLoaded(val content: InstalmentPaymentContent, val refreshing: Boolean = false) : PaymentState()

/** Choosing how an open amount is paid: one of [options]. */
class InstalmentPaymentState(options: List<String> = emptyList()) : ViewModel() {
    val options = MutableStateFlow(options)
    val selectedOption = MutableStateFlow<String?>(null)
}

/** The instalment payment screen with its info and options sheets. */
class InstalmentPaymentViewModel(val navigator: Navigator) : ViewModel() {
    val infoSheet = SheetToggle()
    val optionsSheet = SheetToggle()
    val screenState = MutableStateFlow<PaymentState>(PaymentLoading)
}

/** The confirmation after an instalment payment; it only goes back. */
class InstalmentPaymentSuccessState(val navigator: Navigator) : ViewModel()
