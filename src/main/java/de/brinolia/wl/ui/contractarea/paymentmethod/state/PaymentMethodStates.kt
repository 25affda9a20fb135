package de.brinolia.wl.ui.contractarea.paymentmethod.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.ui.common.ScreenAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import navigationevent.Navigator

/** What the payment method form holds. */
data class PaymentMethodForm(
    val mandate: Boolean = false,
    val accountHolder: String = "",
    val email: String = "",
    val bankName: String = "",
    val iban: String = "",
    val bic: String = "",
) {
    val isComplete: Boolean get() = mandate && accountHolder.isNotBlank() && iban.isNotBlank()
}

/** A user action on the payment method form. */
sealed interface PaymentMethodAction
data class MandateChanged(val value: Boolean) : PaymentMethodAction
data class AccountHolderChanged(val value: String) : PaymentMethodAction
data class EmailChanged(val value: String) : PaymentMethodAction
data class BankNameChanged(val value: String) : PaymentMethodAction
data class IbanChanged(val value: String) : PaymentMethodAction
data class BicChanged(val value: String) : PaymentMethodAction
object Confirm : PaymentMethodAction
object Back : PaymentMethodAction
object Dismiss : PaymentMethodAction

/** The payment method screen: loading, failed, or the form (refreshing while it reloads). */
sealed class PaymentMethodState
object PaymentMethodLoading : PaymentMethodState()
data class PaymentMethodError(val reason: ErrorReason) : PaymentMethodState()
data class PaymentMethodLoaded(val form: PaymentMethodForm, val refreshing: Boolean = false, val showConfirmDialog: Boolean = false) :
    PaymentMethodState()

/** Where the result screen leads after a payment method change. */
const val PAYMENT_METHOD_RESULT_ROUTE = "payment_method_result_screen"

/**
 * The payment method form. Confirm asks before sending a complete form; the result screen then
 * tells how it went.
 */
class PaymentMethodViewModel(val navigator: Navigator) : ViewModel() {
    val uiState = MutableStateFlow(PaymentMethodForm())
    val confirmDialogVisible = MutableStateFlow(false)
    private val _state = MutableStateFlow<PaymentMethodState>(PaymentMethodLoaded(PaymentMethodForm()))
    val state: StateFlow<PaymentMethodState> = _state.asStateFlow()

    val confirmTrigger = ScreenAction {
        if (uiState.value.isComplete) {
            confirmDialogVisible.value = false
            navigator.navigate("$PAYMENT_METHOD_RESULT_ROUTE?success=true")
        } else {
            confirmDialogVisible.value = true
        }
    }
    val dismissTrigger = ScreenAction { confirmDialogVisible.value = false }
}

data class PaymentMethodResultArgs(val isSuccess: Boolean, val message: String?)

/** The result screen after the payment method was sent ("success", optional "message"). */
class PaymentMethodResultViewModel(val navigator: Navigator, savedStateHandle: SavedStateHandle) : ViewModel() {
    val arguments = PaymentMethodResultArgs(
        savedStateHandle.get<Boolean>("success") ?: false,
        savedStateHandle.get<String>("message"),
    )

    fun onButtonClick() = navigator.navigateUp()
}

/** A contract screen whose only action goes back. */
class ContractHolder(val navigator: Navigator) : ViewModel()

/** The payment info screen: back, or [onContinue] to the payment method form. */
class PaymentHolder(val navigator: Navigator) : ViewModel() {
    val onContinue = ScreenAction { navigator.navigate("payment_method_screen") }
}
