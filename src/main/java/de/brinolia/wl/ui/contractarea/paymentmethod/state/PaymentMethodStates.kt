package de.brinolia.wl.ui.contractarea.paymentmethod.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.ui.common.ScreenAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import navigationevent.Navigator
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.contract.account.data.account.api.ApiRentPaymentMethod
import de.brinolia.wl.functionality.contract.account.data.account.api.ApiRentAccount
import de.brinolia.wl.functionality.contract.account.data.account.api.RentAccountApi
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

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
 * The payment method form, filled with the method the rent is paid with now. Confirm sends a
 * complete form (mandate granted, holder and IBAN given) and opens the result; an incomplete one
 * shows the dialog that Dismiss closes.
 */
class PaymentMethodViewModel(
    val navigator: Navigator,
    private val contractsRepository: RentalContractsRepository,
    private val api: RentAccountApi,
) : ViewModel() {
    val uiState = MutableStateFlow(PaymentMethodForm())
    val confirmDialogVisible = MutableStateFlow(false)

    /** The server's refusal of the last change, if any. */
    val errorText = MutableStateFlow<String?>(null)
    private val loaded = MutableStateFlow<PaymentMethodState>(PaymentMethodLoading)
    val state: StateFlow<PaymentMethodState> = combine(loaded, uiState, confirmDialogVisible) { state, form, dialog ->
        if (state is PaymentMethodLoaded) state.copy(form = form, showConfirmDialog = dialog) else state
    }.stateIn(viewModelScope, SharingStarted.Eagerly, PaymentMethodLoading)

    val confirmTrigger = ScreenAction {
        if (uiState.value.isComplete) {
            confirmDialogVisible.value = false
            send(uiState.value)
        } else {
            confirmDialogVisible.value = true
        }
    }
    val dismissTrigger = ScreenAction { confirmDialogVisible.value = false }

    init {
        onRefresh()
    }

    fun onRefresh() {
        (loaded.value as? PaymentMethodLoaded)?.let { loaded.value = it.copy(refreshing = true) }
        viewModelScope.launch {
            val contract = contractsRepository.contracts.first()
            val account = if (contract !is LoadingSuccess) contract else NetworkFlows.load({ it: ApiRentAccount -> it }) { api.getAccount(contract.value.id) }
            loaded.value = when (account) {
                is LoadingSuccess -> {
                    val method = (account.value as ApiRentAccount).paymentMethod
                    val mandate = (account.value as ApiRentAccount).sepaMandate
                    uiState.value = if (method != null) {
                        PaymentMethodForm(false, method.accountHolder, method.email.orEmpty(), method.bankName.orEmpty(), method.iban.replace(" ", ""), method.bic.orEmpty())
                    } else {
                        PaymentMethodForm(false, mandate?.accountHolder.orEmpty(), "", "", mandate?.iban.orEmpty().replace(" ", ""), mandate?.bic.orEmpty())
                    }
                    PaymentMethodLoaded(uiState.value)
                }
                is LoadingError -> PaymentMethodError(account.reason)
                else -> PaymentMethodError(ErrorReason())
            }
        }
    }

    private fun send(form: PaymentMethodForm) {
        errorText.value = null
        viewModelScope.launch {
            val contract = (contractsRepository.contracts.first() as? LoadingSuccess)?.value ?: return@launch
            val change = ApiRentPaymentMethod(form.accountHolder, form.email.ifBlank { null }, form.bankName.ifBlank { null }, form.iban.replace(" ", ""), form.bic.ifBlank { null }, form.mandate)
            when (val result = NetworkFlows.load({ _: Unit -> }) { api.changePaymentMethod(contract.id, change) }) {
                // The result replaces the form: its button leads to where the change was started.
                is LoadingSuccess -> navigator.navigate("$PAYMENT_METHOD_RESULT_ROUTE?success=true") {
                    popUpTo(payment.PaymentMethodRoute.route) { inclusive = true }
                }
                is LoadingError -> errorText.value = result.reason.message
                else -> errorText.value = ""
            }
        }
    }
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

/** The way to the payment method form from the bank details ([onContinue]), or back. */
class PaymentHolder(val navigator: Navigator) : ViewModel() {
    val onContinue = ScreenAction { navigator.navigate("payment_method_screen") }
}
