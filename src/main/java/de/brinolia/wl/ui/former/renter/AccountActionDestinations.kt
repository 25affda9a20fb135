/*
 * Declares four rental-account destinations. Each takes a Hilt view model and draws inside a
 * "Screen" node tagged with its route. The lawsuit hints and compensation claim screens pass the
 * view model and callback wrappers to shared content. The claim form and direct-debit screens load
 * once on entry through LaunchedEffect(Unit), collect their flows and draw loading, error or
 * content.
 */
package de.brinolia.wl.ui.former.renter

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.wrappers.ComposableLambdaWrapper
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.AgreementActionFunction
import de.brinolia.wl.ui.contractarea.contracts.compensation.claim.state.CompensationClaimState
import de.brinolia.wl.ui.contractarea.contracts.sepa.repeat.state.SepaLoaded
import de.brinolia.wl.ui.contractarea.contracts.sepa.repeat.state.SepaRepeatViewModel
import de.brinolia.wl.ui.former.renter.lawsuit.hints.state.LawsuitHintsState
import java.text.NumberFormat
import java.util.Locale
import references.StateDispatcher
import ui.actions.ActionInvoker
import info.uiButton
import info.uiNode
import info.uiText
import kotlinx.coroutines.CoroutineScope
import navigation.callbacks.ReceiverActionFunction
import wl.ui.composables.NavigationHelper

/** The rental account's notes on the legal action about the contract, one after the other. */
object LawsuitHintsScreenDestination : DirectionDestinationSpec {
    override val route: String = "lawsuit_hints_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<LawsuitHintsState>()
        uiNode("Screen", info = mapOf("route" to route)) {
            // The third argument runs two ReceiverActionFunction calls on the same view model in
            // order, the first completing before the second starts.
            NavigationHelper.LawsuitHintsContent(
                viewModel,
                ReceiverActionFunction(12, viewModel),
                { ReceiverActionFunction(10, viewModel)(); ReceiverActionFunction(11, viewModel)() },
                viewModel::onConfirmClick,
                s_2.current(),
                0,
            )
        }
    }
}

/** The rental account's compensation claim: what it is, and the way to the claim. */
object CompensationClaimScreenDestination : DirectionDestinationSpec {
    override val route: String = "compensation_claim_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<CompensationClaimState>()
        // The class object lets each wrapper name its target method, here onNavIconClick and
        // onClaimClick.
        val owner = CompensationClaimState::class.java
        uiNode("Screen", info = mapOf("route" to route)) {
            ComposableLambdaWrapper(
                viewModel as Any,
                AgreementActionFunction(0, viewModel, owner, "onNavIconClick", "", 0, 25) as Any,
                AgreementActionFunction(0, viewModel, owner, "onClaimClick", "", 0, 24) as Any,
                0,
                17,
            ).invoke(s_2.current(), 0)
        }
    }
}

/** The compensation claim of the selected contract as the server holds it: the total and its sections. */
object CompensationClaimFormScreenDestination : DirectionDestinationSpec {
    override val route: String = "compensation_claim_form_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<CompensationClaimState>()
        val load: suspend CoroutineScope.() -> Unit = { viewModel.load() }
        // Keyed on Unit, the load runs once when the destination enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit, load as Function2<*, *, *>)
        val claim = viewModel.claim.collectAsState().value
        uiNode("Screen", info = mapOf("route" to route)) {
            uiNode("IconButton", info = mapOf("contentDescription" to stringResource(R.string.app2_back), "onClick" to viewModel.navigator::navigateUp))
            uiText(stringResource(R.string.app3_compensation_claim_title))
            // Success shows the header and each section's rows; an error shows its message or the
            // general error title when the message is null; any other state shows a spinner.
            when (claim) {
                is LoadingSuccess -> {
                    uiText(claim.value.headerValue)
                    for (section in claim.value.sections) {
                        uiText(section.title)
                        // Each row is one Row node with its first and content texts side by side.
                        for (row in section.rows) uiNode("Row") {
                            uiText(row.first)
                            uiText(row.content)
                        }
                    }
                }
                is LoadingError -> uiText(claim.reason.message ?: stringResource(R.string.general_error_title))
                else -> uiNode("CircularProgressIndicator")
            }
        }
    }
}

/**
 * Repeating the direct debit of the selected contract's open payment: the mandate it is collected
 * with, the open payment to choose, and the confirmation that requests it.
 */
object SepaRepeatScreenDestination : DirectionDestinationSpec {
    override val route: String = "sepa_repeat_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<SepaRepeatViewModel>()
        val load: suspend CoroutineScope.() -> Unit = { viewModel.load() }
        LaunchedEffect(Unit, load as Function2<*, *, *>)
        val state = viewModel.state.collectAsState().value
        val repeat = viewModel.repeat.collectAsState().value
        val dialog = viewModel.isDialogVisible.collectAsState().value
        val selected = viewModel.selectedPayment.collectAsState().value
        val error = viewModel.error.collectAsState().value
        val owner = SepaRepeatViewModel::class.java
        // German currency formatting, so an amount of 12.5 shows as "12,50 €".
        val money = NumberFormat.getCurrencyInstance(Locale.GERMANY)
        // choose(payment) calls onPaymentClick with the clicked payment.
        val choose = StateDispatcher(1, viewModel, owner, "onPaymentClick", "", 0, 5)
        uiNode("Screen", info = mapOf("route" to route)) {
            uiNode("IconButton", info = mapOf("contentDescription" to stringResource(R.string.app2_back), "onClick" to viewModel.navigator::navigateUp))
            uiText(stringResource(R.string.app3_payment_sepa_repeat))
            uiText(error)
            // Content appears only once the state is SepaLoaded and repeat is set. Otherwise a
            // spinner shows only while there is no error, so an error alone shows just its
            // message.
            if (state is SepaLoaded && repeat != null) {
                uiText(repeat.text)
                uiText("${stringResource(R.string.sepa_mandate_holder_label)}: ${repeat.accountHolder}")
                uiText("${stringResource(R.string.sepa_mandate_iban_label)}: ${repeat.iban}")
                uiText(repeat.mandateReference)
                for (payment in state.payments) {
                    // A payment without an amount shows only its id.
                    uiButton("${payment.id}  ${payment.amount?.let { money.format(it) }.orEmpty()}", { choose(payment) }, kind = "TextButton")
                }
            } else if (error == null) {
                uiNode("CircularProgressIndicator")
            }
            // The dialog needs both the visible flag and a selected payment; dismissing and Cancel
            // both call onDismiss, while OK calls onSubmit.
            if (dialog && selected != null) uiNode("Dialog", info = mapOf("onDismissRequest" to ActionInvoker(0, viewModel, owner, "onDismiss", "", 0, 7))) {
                uiText("${selected.id}  ${selected.amount?.let { money.format(it) }.orEmpty()}")
                uiButton(stringResource(R.string.general_ok), ActionInvoker(0, viewModel, owner, "onSubmit", "", 0, 6))
                uiButton(stringResource(R.string.general_cancel), ActionInvoker(0, viewModel, owner, "onDismiss", "", 0, 7))
            }
        }
    }
}
