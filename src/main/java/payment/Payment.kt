/*
 * Holds the payment card model and the destination where the payment method is changed. The
 * content collects three flows of PaymentMethodViewModel: the screen state, the form values and
 * the error text. It builds the screen from them, and each field edit, the checkbox, back, confirm
 * and dismiss go through one dispatcher to the view model's onAction. The form fields and the
 * confirm dialog appear only while the state is PaymentMethodLoaded.
 */
package payment

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.paymentmethod.state.AccountHolderChanged
import de.brinolia.wl.ui.contractarea.paymentmethod.state.Back
import de.brinolia.wl.ui.contractarea.paymentmethod.state.BankNameChanged
import de.brinolia.wl.ui.contractarea.paymentmethod.state.BicChanged
import de.brinolia.wl.ui.contractarea.paymentmethod.state.Confirm
import de.brinolia.wl.ui.contractarea.paymentmethod.state.Dismiss
import de.brinolia.wl.ui.contractarea.paymentmethod.state.EmailChanged
import de.brinolia.wl.ui.contractarea.paymentmethod.state.IbanChanged
import de.brinolia.wl.ui.contractarea.paymentmethod.state.MandateChanged
import de.brinolia.wl.ui.contractarea.paymentmethod.state.PaymentMethodLoaded
import de.brinolia.wl.ui.contractarea.paymentmethod.state.PaymentMethodViewModel
import info.uiButton
import info.uiField
import info.uiNode
import info.uiText
import references.StateDispatcher

/** A payment of the rental account as its card shows it. */
data class Payment(val status: PaymentStatus)

enum class PaymentStatus { PAID, OVERDUE, PENDING }

/**
 * The screen where the payment method is changed: the form's fields, each change and the back,
 * confirm and dismiss sent as PaymentMethodAction (StateDispatcher 7), and the original
 * pull-to-refresh content (ScreenLambda 5) with the confirm button.
 */
object PaymentMethodRoute : DirectionDestinationSpec {
    override val route: String = "payment_method_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<PaymentMethodViewModel>()
        val state = viewModel.state.collectAsState().value
        val form = viewModel.uiState.collectAsState().value
        val error = viewModel.errorText.collectAsState().value
        // One dispatcher serves every callback below, so all user input ends in the same onAction
        // call.
        val onAction = StateDispatcher(1, viewModel, PaymentMethodViewModel::class.java, "onAction", "onAction(Lde/brinolia/wl/ui/contractarea/paymentmethod/state/PaymentMethodAction;)V", 0, 7)
        uiNode("Screen", info = mapOf("route" to route)) {
            uiButton(null, { onAction(Back) }, kind = "NavigationIcon")
            uiText(stringResource(R.string.sepa_mandate_title))
            if (state is PaymentMethodLoaded) {
                // The field shows form.accountHolder from uiState, so typed text appears only once
                // the view model has put it into the form; the other fields work the same way.
                uiField(form.accountHolder, stringResource(R.string.sepa_mandate_holder_label), { it: String -> onAction(AccountHolderChanged(it)) })
                uiField(form.email, stringResource(R.string.forgot_password_email_label), { it: String -> onAction(EmailChanged(it)) })
                uiField(form.bankName, stringResource(R.string.sepa_mandate_bank_label), { it: String -> onAction(BankNameChanged(it)) })
                uiField(form.iban, stringResource(R.string.sepa_mandate_iban_label), { it: String -> onAction(IbanChanged(it)) })
                uiField(form.bic, stringResource(R.string.sepa_mandate_bic_label), { it: String -> onAction(BicChanged(it)) })
                // The click sends the negation of the current value, so a checked box (true) sends
                // MandateChanged(false).
                uiNode("Checkbox", info = mapOf("checked" to form.mandate, "onClick" to { onAction(MandateChanged(!form.mandate)) })) {
                    uiText(stringResource(R.string.sepa_change_mandate))
                }
            }
            // ScreenLambda gets the state and both callbacks, confirm sending Confirm and refresh
            // calling the view model's onRefresh, and is invoked at once with the current
            // composer.
            val onConfirm: Any? = { onAction(Confirm) }
            val onRefresh: Any? = viewModel::onRefresh
            app.lambdas.ScreenLambda(state, onConfirm, onRefresh, 5).invoke(s_2.current(), 1)
            // A null error shows nothing; an empty error text falls back to the general error
            // title.
            if (error != null) uiText(error.ifEmpty { stringResource(R.string.general_error_title) })
            // The dialog needs both a loaded state and its showConfirmDialog flag; the dismiss
            // request and the OK button both send Dismiss.
            if (state is PaymentMethodLoaded && state.showConfirmDialog) {
                uiNode("Dialog", info = mapOf("onDismissRequest" to { onAction(Dismiss) })) {
                    uiText(stringResource(R.string.sepa_change_incomplete))
                    uiButton(stringResource(R.string.general_ok), { onAction(Dismiss) })
                }
            }
        }
    }
}
