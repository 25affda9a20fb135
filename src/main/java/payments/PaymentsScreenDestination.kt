package payments

import androidx.compose.runtime.s_2
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.res.stringResource
import app.ui.compose2.AccountRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.CoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import de.brinolia.wl.ui.contractarea.contracts.account.state.AccountContent
import de.brinolia.wl.ui.contractarea.contracts.account.state.AccountViewModel
import info.uiButton
import info.uiText
import de.brinolia.wl.ui.contractarea.paymentmethod.state.PaymentHolder
import ui.actions.ActionInvoker

/** The payments tab of the contract area and of the former renter area: the rental account (AccountRoute). */
object PaymentsScreenDestination : DirectionDestinationSpec {
    override val route: String = "payments_screen"

    override fun DestinationScope<Unit>.Content() {
        emitNode(null, "Screen", info = mapOf("route" to route)) {
            emitNode(null, "Text", info = mapOf("text" to stringResource(R.string.scaffold_title_kind_3)))
            AccountRoute(null, s_2.current(), 0)
        }
    }
}

/**
 * The bank details of the rental account: the SEPA mandate the rent is collected with, and its change
 * (the bank account info route without a checklist item).
 */
object BankAccountInfoDestination : DirectionDestinationSpec {
    override val route: String = "bank_account_info_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<AccountViewModel>()
        // Shown again after a change, the account is read again.
        val refresh: suspend CoroutineScope.() -> Unit = { viewModel.onRefresh() }
        LaunchedEffect(Unit, refresh as Function2<*, *, *>)
        val state = viewModel.uiState.collectAsState().value
        emitNode(null, "Screen", info = mapOf("route" to route)) {
            uiButton(null, viewModel::onNavIconClick, kind = "NavigationIcon")
            uiText(stringResource(R.string.app3_payment_bank_account))
            val mandate = (state as? AccountContent)?.mandate
            if (mandate != null) {
                uiText("${stringResource(R.string.sepa_mandate_holder_label)}: ${mandate.accountHolder}")
                uiText("${stringResource(R.string.sepa_mandate_iban_label)}: ${mandate.iban}")
                mandate.bic?.let { uiText("${stringResource(R.string.sepa_mandate_bic_label)}: $it") }
            }
            uiButton(stringResource(R.string.sepa_mandate_submit_button), viewModel::onSepaChangeClick)
            // The payment method (ActionInvoker's last branch: PaymentHolder.onContinue).
            val paymentHolder = hiltViewModel<PaymentHolder>()
            uiButton(stringResource(R.string.payment_method_button), ActionInvoker(0, paymentHolder, PaymentHolder::class.java, "onContinue", "onContinue()V", 0, 29))
        }
    }
}
