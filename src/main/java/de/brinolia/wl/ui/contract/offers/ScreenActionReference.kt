/*
 * Runs one screen action on the bound receiver, picked by kind: going back or forward, triggering
 * a named action, or updating a state flow before or instead of navigating. receiver is cast to
 * the state type each kind expects, so pairing a kind with a receiver of another type throws
 * ClassCastException. The reflection arguments are only handed to FunctionReferenceImpl; kind
 * alone drives invoke.
 */
package de.brinolia.wl.ui.contract.offers

import androidx.lifecycle.W_2
import de.brinolia.wl.ui.common.NavigationOptions
import de.brinolia.wl.ui.contract.offers.state.AlroLiaViewModel
import de.brinolia.wl.ui.contract.picker.state.ContractPickerState2
import de.brinolia.wl.ui.contract.sepa.change.state.SepaChangeFormState
import de.brinolia.wl.ui.contract.sepa.change.state.SepaChangeLaunchBlock
import de.brinolia.wl.ui.contract.sepa.change.state.SepaChangeState
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionDocumentViewModel
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusActions
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusState2
import de.brinolia.wl.ui.contractarea.contractheader.state.ContractHeaderState
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.AdditionalAgreementDetailState
import destinations.SepaChangeEvent
import events.ContractEvent
import kotlinx.coroutines.G_2
import kotlinx.coroutines.flow.update
import routing.Routing
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to a screen action; [kind] selects the action that is run.
 */
class ScreenActionReference(reflectionArity: Int, reflectionReceiver: Any?, reflectionOwner: Class<*>?, reflectionName: String, reflectionSignature: String, reflectionFlags: Int, @JvmField val kind: Int) : FunctionReferenceImpl(
    reflectionArity,
    reflectionReceiver,
    reflectionOwner,
    reflectionName,
    reflectionSignature,
    reflectionFlags
), Function0<Any?> {
    override fun invoke() {
        // Every kind above 28, and any negative kind, falls through to the else branch.
        when (kind) {
            0 -> {
                (this.receiver as AlroLiaViewModel).navigationManager.goBack()
            }
            
            1 -> {
                (this.receiver as ContractPickerState2).navigationManager.goBack()
            }
            
            2 -> {
                (this.receiver as ContractPickerState2).selectAction.trigger()
            }
            
            // Hands a SepaChangeLaunchBlock for this state to G_2.m with W_2.i(state), then goes
            // back without waiting on that block; kind 5 runs the same steps.
            3 -> {
                val state = this.receiver as SepaChangeState
                G_2.m(W_2.i(state), null, null, SepaChangeLaunchBlock(state, null), 3)
                state.navigationManager.goBack()
            }
            
            // Moves forward to SepaChangeEvent.SepaChangeForm with NavigationOptions(26) instead
            // of going back.
            4 -> {
                (this.receiver as SepaChangeState).navigationManager.navigateTo(SepaChangeEvent.SepaChangeForm, NavigationOptions(26))
            }
            
            5 -> {
                val state = this.receiver as SepaChangeState
                G_2.m(W_2.i(state), null, null, SepaChangeLaunchBlock(state, null), 3)
                state.navigationManager.goBack()
            }
            
            // Kinds 6 and 7 both only go back on a SepaChangeFormState.
            6 -> {
                (this.receiver as SepaChangeFormState).navigationManager.goBack()
            }
            
            7 -> {
                (this.receiver as SepaChangeFormState).navigationManager.goBack()
            }
            
            8 -> {
                (this.receiver as SepaChangeFormState).submitAction.trigger()
            }
            
            // Resets error to false before going back, so the flag is already cleared when the
            // form is left.
            9 -> {
                val state = this.receiver as SepaChangeFormState
                state.error.update { false }
                state.navigationManager.goBack()
            }
            
            10 -> {
                (this.receiver as SepaChangeFormState).helpAction.trigger()
            }
            
            11 -> {
                (this.receiver as ConclusionStatusState2).retryAction.trigger()
            }
            
            12 -> {
                (this.receiver as ConclusionStatusState2).onClickEvent.goBack()
            }
            
            13 -> {
                (this.receiver as ConclusionStatusState2).helpAction.trigger()
            }
            
            // Goes back only when arguments.canGoBack is true; otherwise closeAction is triggered.
            // Kind 17 repeats the same choice.
            14 -> {
                val actions = this.receiver as ConclusionStatusActions
                if (actions.arguments.canGoBack) {
                    actions.navigationManager.goBack()
                } else {
                    actions.closeAction.trigger()
                }
            }
            
            15 -> {
                (this.receiver as ConclusionStatusActions).retryAction.trigger()
            }
            
            16 -> {
                (this.receiver as ConclusionStatusActions).helpAction.trigger()
            }
            
            17 -> {
                val actions = this.receiver as ConclusionStatusActions
                if (actions.arguments.canGoBack) {
                    actions.navigationManager.goBack()
                } else {
                    actions.closeAction.trigger()
                }
            }
            
            18 -> {
                (this.receiver as ConclusionDocumentViewModel).openAction.trigger()
            }
            
            19 -> {
                (this.receiver as ConclusionDocumentViewModel).onClickEvent.goBack()
            }
            
            // Kinds 20 and 21 set _isDownloading to false and true, without triggering
            // downloadAction.
            20 -> {
                (this.receiver as ConclusionDocumentViewModel)._isDownloading.update { false }
            }
            
            21 -> {
                (this.receiver as ConclusionDocumentViewModel)._isDownloading.update { true }
            }
            
            22 -> {
                (this.receiver as ConclusionDocumentViewModel).downloadAction.trigger()
            }
            
            // Routes through Routing.open with the header's navigator rather than through a
            // navigationManager.
            23 -> {
                Routing.open(
                    (this.receiver as ContractHeaderState).navigator,
                    ContractEvent.ViewContractsToAdditionalContracts,
                )
            }
            
            24 -> {
                (this.receiver as AdditionalAgreementDetailState).openAction.trigger()
            }
            
            25 -> {
                (this.receiver as AdditionalAgreementDetailState).helpAction.trigger()
            }
            
            // Kinds 26 and 27 set _showSubmitted to true and false.
            26 -> {
                (this.receiver as AdditionalAgreementDetailState)._showSubmitted.update { true }
            }
            
            27 -> {
                (this.receiver as AdditionalAgreementDetailState)._showSubmitted.update { false }
            }
            
            // Clears _showSubmitted first, so the flag is already false when submitAction is
            // triggered.
            28 -> {
                val state = this.receiver as AdditionalAgreementDetailState
                state._showSubmitted.update { false }
                state.submitAction.trigger()
            }
            
            else -> {
                // Clears error to null before any back navigation takes place.
                val state = this.receiver as AdditionalAgreementDetailState
                state.error.update { null }
                val navigationManager = state.navigationManager
                navigationManager.goBack()
                // Opened from a notification: leave one more screen
                if (state.args.isFromNotification)
                    navigationManager.goBack()
            }
        }
    }
}
