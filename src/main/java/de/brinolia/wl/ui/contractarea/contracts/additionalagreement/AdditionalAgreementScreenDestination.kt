/*
 * Defines the navigation destination for one additional agreement. Its route carries an
 * agreementId and an isEdit argument. The content collects the agreement, its items, and the
 * sending, error and submitted flags from AdditionalAgreementDetailState and draws a top bar, the
 * description and one checkbox per item. Checkboxes, the confirm button, the dialog and back call
 * the view model through method references. The submitted dialog stays open until
 * onSubmittedDismiss runs.
 */
package de.brinolia.wl.ui.contractarea.contracts.additionalagreement

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import de.brinolia.wl.ui.apartmentsearcharea.saved.SavedStateCallbackDispatcher
import de.brinolia.wl.ui.contract.offers.ScreenActionReference
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.AdditionalAgreementDetailState
import info.uiButton
import info.uiNode
import info.uiText
import navargs.NavArgs

/** One additional agreement: its text and the items to agree to, confirmed together. */
object AdditionalAgreementScreenDestination : DirectionDestinationSpec {
    /**
     * agreementId is a path segment and isEdit a query parameter; both names match the arguments
     * declared in b().
     */
    override val route: String = "additional_agreement_screen/{agreementId}?isEdit={isEdit}"

    override fun b(): List<NamedNavArgument> = listOf(
        NavArgs.navArgument("agreementId") { type = U5.a_2.p },
        NavArgs.navArgument("isEdit") { type = U5.a_2.m },
    )

    override fun DestinationScope<Unit>.Content() {
        val state = hiltViewModel<AdditionalAgreementDetailState>()
        val agreement = state.agreement.collectAsState().value
        val items = state.itemsMap.collectAsState().value
        val submitted = state._showSubmitted.collectAsState().value
        val sending = state.isSending.collectAsState().value
        val error = state.error.collectAsState().value
        val owner = AdditionalAgreementDetailState::class.java
        // These callbacks name the view model's methods by name and JVM signature string, so those
        // strings must stay in step with AdditionalAgreementDetailState.
        val onItemClick = SavedStateCallbackDispatcher(1, state, owner, "onItemChange", "onItemChange(Lagreements/AdditionalAgreementItem;)V", 0, 24)
        val onConfirm = ScreenActionReference(0, state, owner, "onConfirmClick", "onConfirmClick()V", 0, 28)
        val onSubmittedDismiss = ScreenActionReference(0, state, owner, "onSubmittedDismiss", "onSubmittedDismiss()V", 0, 27)
        val onBack = AgreementActionFunction(0, state, owner, "onNavigateUp", "onNavigateUp()V", 0, 1)
        uiNode("Screen", info = mapOf("route" to route)) {
            uiNode("TopBar") {
                uiButton(stringResource(R.string.app2_back), onBack, kind = "NavigationIcon")
                uiText(agreement?.title)
            }
            uiText(agreement?.description)
            for (item in items.values) {
                // A click does not change the item in place: it passes a copy with checked
                // inverted (a checked item sends checked = false), and the view model produces the
                // new items map.
                uiNode("Checkbox", info = mapOf("text" to item.label, "checked" to item.checked, "onClick" to { onItemClick(item.copy(checked = !item.checked)) }))
            }
            // Confirm is only offered once the agreement has loaded, and it is disabled while a
            // send is in progress.
            if (agreement != null) uiButton(stringResource(R.string.additional_agreement_confirm), onConfirm, enabled = !sending)
            // An error without a message shows the general error title instead.
            error?.let { uiText(it.message ?: stringResource(R.string.general_error_title)) }
            // The dialog closes only through onSubmittedDismiss, called by either the dismiss
            // request or the OK button.
            if (submitted) {
                uiNode("Dialog", info = mapOf("onDismissRequest" to onSubmittedDismiss)) {
                    uiText(stringResource(R.string.additional_agreement_submitted))
                    uiButton(stringResource(R.string.general_ok), onSubmittedDismiss)
                }
            }
        }
    }
}
