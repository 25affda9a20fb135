/*
 * Runs one no-argument action on its receiver, chosen by kind. Kinds 0 to 28 each have a branch,
 * and any other kind falls to the last branch. Each branch casts receiver to the state type it
 * expects, so a kind paired with the wrong receiver throws ClassCastException. The branches
 * perform actions, navigate, or change state through update, and all of them return Unit.
 */
package de.brinolia.wl.ui.contractarea.contracts.additionalagreement

import de.brinolia.wl.ui.contractarea.contract.conclusion.status.NavOptionsCallback
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.AdditionalAgreementDetailState
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.AgreementAvailability
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.AdditionalAgreementNavigation
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsState
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsNavigation
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.PlaybackState
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsEditState
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsActions
import de.brinolia.wl.ui.contractarea.contracts.compensation.claim.state.CompensationClaimState
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionState
import destinations.ContactRoute
import destinations.Routes
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import navigation.createRoute
import navigation.navigateTo
import navigation.navigateToRoute
import ui.state.DetailState
import util.encodeUriArg

/**
 * Bound function reference whose target action is selected by [kind].
 */
class AgreementActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any = when (kind) {
        0 -> { (receiver as AdditionalAgreementDetailState).action.perform(); Unit }
        1 -> { (receiver as AdditionalAgreementDetailState).navigator.navigateUp(); Unit }
        2 -> { (receiver as AgreementAvailability).navigator.navigateUp(); Unit }
        3 -> { (receiver as AdditionalAgreementNavigation).action.perform(); Unit }
        4 -> { (receiver as AdditionalAgreementNavigation).navigator.navigateUp(); Unit }
        5 -> {
            val s = receiver as AdditionalCostsEditState
            s.isDialogShown.update { false }
            s.primaryAction.perform()
            // Order matters here: the dialog flag is cleared and the primary action runs before
            // navigating to DetailState.
            s.navigator.navigateToRoute(DetailState.INSTANCE)
            Unit
        }
        6 -> { (receiver as AdditionalCostsEditState).secondaryAction.perform(); Unit }
        7 -> { (receiver as AdditionalCostsEditState).primaryAction.perform(); Unit }
        8 -> { (receiver as AdditionalCostsEditState).navigator.navigateUp(); Unit }
        9 -> {
            (receiver as AdditionalCostsNavigation).navigator.navigateTo(createRoute("prepayment_screen?isNavigatedFromContactScreen=${false}"))
            Unit
        }
        10 -> { (receiver as AdditionalCostsNavigation).navigator.navigateTo(Routes.createDirection(null)); Unit }
        11 -> { (receiver as AdditionalCostsNavigation).navigator.navigateTo(ContactRoute.destination); Unit }
        12 -> {
            val s = receiver as AdditionalCostsNavigation
            s.primaryAction.perform()
            // The primary action always runs before the secondary one.
            s.secondaryAction.perform()
            Unit
        }
        13 -> { (receiver as AdditionalCostsNavigation).navigator.navigateUp(); Unit }
        14 -> { (receiver as AdditionalCostsActions).action.perform(); Unit }
        15 -> { (receiver as AdditionalCostsActions).navigator.navigateUp(); Unit }
        16 -> { (receiver as AdditionalCostsState).isDialogVisible.update { false }; Unit }
        17 -> { (receiver as AdditionalCostsState).navigator.navigateUp(); Unit }
        18 -> { (receiver as AdditionalCostsState).navigator.navigateUp(); Unit }
        19 -> {
            val s = receiver as AdditionalCostsState
            // When playback has finished, selectedItem is reset from l_2.c0 of the items and the
            // finished flag is cleared before the toggle.
            if (s.isPlaybackFinished.value) {
                s.selectedItem.update { kotlin.collections.l_2.c0(s.items.value) }
                s.isPlaybackFinished.update { false }
            }
            // This toggles between PLAY and STOP: STOP becomes PLAY, and PLAY becomes STOP.
            s.playbackState.update {
                when (it) {
                    PlaybackState.PLAY -> PlaybackState.STOP
                    PlaybackState.STOP -> PlaybackState.PLAY
                }
            }
            Unit
        }
        20 -> { (receiver as AdditionalCostsState).isOptionEnabled.update { !it }; Unit }
        21 -> {
            val s = receiver as AdditionalCostsState
            // Playback is stopped and the option is forced on, while dialog visibility flips
            // whatever its current value.
            s.playbackState.update { PlaybackState.STOP }
            s.isOptionEnabled.update { true }
            s.isDialogVisible.update { !it }
            Unit
        }
        22 -> {
            val s = receiver as AdditionalCostsState
            val list = s.items.value
            // This is the position after the current item. For items [a, b, c] with current b it
            // is 2; if the current item is absent, indexOf gives -1, so it is 0.
            val index = list.indexOf(s.currentItem.value) + 1
            // items.value is read a second time here rather than reusing list.
            val next = kotlin.collections.l_2.d0(index, s.items.value)
            s.selectedItem.update { next }
            Unit
        }
        23 -> {
            val s = receiver as AdditionalCostsState
            // The finished flag is set so that the next kind 19 call resets the selection.
            s.isPlaybackFinished.update { true }
            s.playbackState.update { PlaybackState.STOP }
            Unit
        }
        24 -> { (receiver as CompensationClaimState).action.perform(); Unit }
        25 -> { (receiver as CompensationClaimState).navigator.navigateUp(); Unit }
        26 -> { (receiver as ConsumptionState).navigator.navigateUp(); Unit }
        27 -> {
            val s = receiver as ConsumptionState
            val value = s.selectedConsumption.value
            // Null, empty and placeholder values get their own route argument markers.
            val argument = when {
                value == null -> "%02null%03"
                // In the placeholder case the encoded value is appended after its marker.
                value == "{selectedConsumption}" -> "%02def%03" + value.encodeUriArg()
                value.isEmpty() -> "%02%03"
                else -> value.encodeUriArg()
            }
            // The consumption list route gets the argument built above, with navigation options
            // from NavOptionsCallback(8).
            s.navigator.navigate(
                createRoute("contract_consumption_list_screen?selectedConsumption=$argument"),
                NavOptionsCallback(8),
            )
            Unit
        }
        28 -> {
            val s = receiver as ConsumptionState
            // Only the gas flag flips; copy keeps every other filter field.
            s.filterState.update { it.copy(isGasSelected = !it.isGasSelected) }
            Unit
        }
        else -> {
            // Any kind outside 0 to 28 reaches here and flips only the electricity flag.
            val s = receiver as ConsumptionState
            s.filterState.update { it.copy(isElectricitySelected = !it.isElectricitySelected) }
            Unit
        }
    }
}
