/*
 * Declares the SEPA mandate change screens and the lazy list content of its form. Each destination
 * gets its view model from Hilt and wires its buttons to view model actions through
 * ScreenActionReference numbers built by action. The form destination collects the form, the error
 * flag, the error text and the help flag, and checks the IBAN again on each composition to choose
 * its error texts. The result destination reads only the success flag from its arguments.
 * SepaChangeContentBuilder adds owner, IBAN, BIC and checkbox items, and each one reports its
 * changes to its callback.
 */
package de.brinolia.wl.ui.contract.sepa.change

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.ui.helpers2.ComposeHelpers
import contract.sepa.ContractConclusionSepaPaymentFormInput
import contract.sepa.ValidatedContractConclusionSepaPaymentForm
import de.brinolia.wl.R
import de.brinolia.wl.ui.contract.offers.ScreenActionReference
import de.brinolia.wl.ui.contract.sepa.change.state.SepaChangeFormState
import de.brinolia.wl.ui.contract.sepa.change.state.SepaChangeState
import info.uiButton
import info.uiField
import info.uiNode
import info.uiText
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * Builds the reference that a button uses. It holds the receiver, the receiver's class and the
 * given kind number, with zero or empty values for the rest. The destinations below pass their
 * view model as the receiver.
 */
private fun action(receiver: Any, kind: Int) = ScreenActionReference(0, receiver, receiver.javaClass, "", "", 0, kind)

/** The SEPA mandate change: what it does, on to the form (ScreenActionReference 4) or back (3). */
object SepaChangeScreenDestination : DirectionDestinationSpec {
    override val route: String = "sepa_change_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<SepaChangeState>()
        uiNode("Screen", info = mapOf("route" to route)) {
            uiButton(null, action(viewModel, 3), kind = "NavigationIcon")
            uiText(stringResource(R.string.sepa_mandate_title))
            uiText(stringResource(R.string.sepa_change_intro))
            uiButton(stringResource(R.string.onboarding_next_button), action(viewModel, 4))
        }
    }
}

/**
 * The SEPA change form: account holder, IBAN, BIC and the mandate; submit (ScreenActionReference 8)
 * checks and sends it, help (10) explains where the data is found, back (6).
 */
object SepaChangeFormDestination : DirectionDestinationSpec {
    override val route: String = "sepa_change_form_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<SepaChangeFormState>()
        // Each flow is collected as Compose state, so a change in any of them recomposes the
        // screen with the new value.
        val form = viewModel.formState.collectAsState().value
        val error = viewModel.error.collectAsState().value
        val errorText = viewModel.errorText.collectAsState().value
        val help = viewModel.isHelpShown.collectAsState().value
        // IBAN validity is derived again on every composition from the current form, with the same
        // validator that the submit action uses. The field shows it only once the error flag is
        // set.
        val invalidIban = ValidatedContractConclusionSepaPaymentForm(ContractConclusionSepaPaymentFormInput(form.iban, form.bic, form.accountOwner)).hasInvalidIban
        uiNode("Screen", info = mapOf("route" to route)) {
            uiButton(null, action(viewModel, 6), kind = "NavigationIcon")
            uiText(stringResource(R.string.sepa_mandate_title))
            uiField(form.accountOwner, stringResource(R.string.sepa_mandate_holder_label), viewModel::onAccountOwnerChange)
            uiField(form.iban, stringResource(R.string.sepa_mandate_iban_label), viewModel::onIbanChange,
                error = if (error && invalidIban) stringResource(R.string.sepa_change_iban_invalid) else null)
            uiField(form.bic, stringResource(R.string.sepa_mandate_bic_label), viewModel::onBicChange)
            // A missing "mandate" key counts as not ticked, because only an explicit true passes.
            val mandate = form.selections["mandate"] == true
            // The click toggles from the value read in this composition: ticked sends false,
            // unticked sends true.
            uiNode("Checkbox", info = mapOf("checked" to mandate, "onClick" to { viewModel.onMandateChange(!mandate) })) {
                uiText(stringResource(R.string.sepa_change_mandate))
            }
            // A message in errorText takes precedence. Without one, the text depends on the IBAN
            // check: for example, an error with a valid IBAN but a blank holder shows the
            // incomplete text.
            if (error) uiText(errorText ?: stringResource(if (invalidIban) R.string.sepa_change_iban_invalid else R.string.sepa_change_incomplete))
            uiButton(stringResource(R.string.sepa_mandate_submit_button), action(viewModel, 8))
            uiButton(stringResource(R.string.sepa_change_help_button), action(viewModel, 10), kind = "TextButton")
            if (help) uiText(stringResource(R.string.sepa_change_help))
        }
    }
}

/** The result of a payment method change (the original PaymentMethodScreen). */
object PaymentMethodResultDestination : com.ramcosta.composedestinations.spec.TypedDestinationSpec<Boolean> {
    /**
     * success is a required boolean that defaults to false, and message may be null. Both travel
     * as query parameters, so the form's view model can navigate with only success=true.
     */
    override val route: String = "payment_method_result_screen?success={success}&message={message}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(name = "success") { type = NavType.BoolType; nullable = false; defaultValue = false },
            navArgument(name = "message") { type = NavType.StringType; nullable = true },
        )

    /**
     * Only success is read as this destination's argument, and a missing bundle gives false.
     */
    override fun argsFrom(bundle: android.os.Bundle?): Boolean = bundle?.getBoolean("success") ?: false

    override fun DestinationScope<Boolean>.Content() {
        uiNode("Screen", info = mapOf("route" to route)) { ComposeHelpers.PaymentMethodScreen(hiltViewModel()) }
    }
}

/**
 * The list of the SEPA change form: account owner and IBAN (their current values in [owner] and
 * [iban]), BIC, and the confirmation checkbox; each reports its change to its callback.
 */
class SepaChangeContentBuilder(
    val model: Any?,
    private val onOwnerChange: Function1<*, *>?,
    private val onIbanChange: Function1<*, *>?,
    private val onBicChange: Function1<*, *>?,
    private val onConfirmChange: Function1<*, *>?,
    private val owner: State<*>,
    private val iban: State<*>,
) : (LazyListScope) -> Unit {
    /**
     * Adds four items in a fixed order (owner, IBAN, BIC, then the confirmation checkbox), and
     * none of them is given a key.
     */
    override fun invoke(scope: LazyListScope) {
        // owner and iban are read when the list is built, so each item's lambda keeps that value
        // until the builder runs again.
        scope.item(content = field("Account owner", owner.value, onOwnerChange))
        scope.item(content = field("IBAN", iban.value, onIbanChange))
        // The BIC field gets null as its value, which field turns into empty text.
        scope.item(content = field("BIC", null, onBicChange))
        scope.item(content = { _: Any?, _: Any?, _: Any? ->
            emitNode(null, "Checkbox", info = mapOf("text" to "I agree to the SEPA mandate", "onCheckedChange" to onConfirmChange))
        })
    }

    /**
     * Returns a lambda that takes the item content's three parameters and ignores them. A null
     * value shows as empty text, and onChange is passed on as given, even when it is null.
     */
    private fun field(label: String, value: Any?, onChange: Function1<*, *>?) = { _: Any?, _: Any?, _: Any? ->
        emitNode(null, "TextField", info = mapOf("placeholder" to label, "text" to (value?.toString() ?: ""), "onValueChange" to onChange))
        Unit
    }
}
