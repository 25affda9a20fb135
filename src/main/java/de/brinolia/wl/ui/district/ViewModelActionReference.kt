/*
 * Runs one view model action, chosen by an integer id, when invoked with no arguments. The
 * receiver held by the FunctionReferenceImpl base is cast to the view model type that the id
 * expects, so pairing an id with another receiver type throws ClassCastException. Ids 0 to 10 are
 * handled in invoke and the rest in handleOtherActionId, whose fallback branch runs for every
 * unmatched id, including negative ones. Most actions update a state flow, trigger an action or
 * navigate; the others are launched in the view model's scope, and invoke does not wait for them.
 */
package de.brinolia.wl.ui.district

import androidx.lifecycle.viewModelScope
import de.brinolia.wl.ui.district.chat.conversation.ChatConversationViewModel
import de.brinolia.wl.ui.district.chat.overview.ChatOverviewViewModel
import de.brinolia.wl.ui.district.state.DistrictViewModel
import de.brinolia.wl.ui.former.renter.meter.reading.state.MeterReadingViewModel
import de.brinolia.wl.ui.former.renter.state.FormerRenterViewModel
import de.brinolia.wl.ui.login.state.LoginViewModel
import de.brinolia.wl.ui.offboarding.onboarding.common.state.OnboardingStepViewModel
import de.brinolia.wl.ui.optins.state.OptInsViewModel
import de.brinolia.wl.ui.room.climate.onboarding.state.RoomClimateOnboardingViewModel
import de.brinolia.wl.ui.room.climate.state.RoomClimateViewModel
import destinations.RoomClimateDestinations
import destinations.RoomsSensorListDestination
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.DirectionFactory
import wl.ui.composables.NavigationHelper

/**
 * Bound reference to a view model action; [actionId] selects the action run on the receiver.
 */
class ViewModelActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val actionId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * Both actionId and the receiver are fixed at construction, so one instance runs the same
     * action each time.
     */
    override fun invoke() {
        when (actionId) {
            // Ids 0, 1 and 2 form a dialog cycle on DistrictViewModel: 0 shows the dialog, 1 hides
            // it and then confirms, and 2 only hides it. Each sets the MutableStateFlow through
            // update, ignoring its old value.
            0 -> {
                (receiver as DistrictViewModel).run {
                    this.showDialog.update { true }
                }
            }
            1 -> {
                (receiver as DistrictViewModel).run {
                    // The dialog flag is cleared before confirmAction is triggered.
                    this.showDialog.update { false }
                    this.confirmAction.trigger()
                }
            }
            2 -> {
                (receiver as DistrictViewModel).run {
                    this.showDialog.update { false }
                }
            }
            3 -> {
                (receiver as DistrictViewModel).run {
                    this.navigator.navigateUp()
                }
            }
            4 -> {
                (receiver as ChatConversationViewModel).run {
                    this.navigator.navigateUp()
                }
            }
            5 -> {
                (receiver as ChatConversationViewModel).run {
                    this.profileAction.trigger()
                }
            }
            6 -> {
                (receiver as ChatConversationViewModel).run {
                    this.reportAction.trigger()
                }
            }
            7 -> {
                val that = (receiver as ChatConversationViewModel)
                // The call runs in a coroutine on viewModelScope, so it is cancelled when the view
                // model is cleared, and invoke returns without waiting for it.
                that.viewModelScope.launch {
                    that.onStartPickingPhoto()
                }
            }
            8 -> {
                (receiver as ChatConversationViewModel).run {
                    this.attachmentAction.trigger()
                }
            }
            9 -> {
                (receiver as ChatOverviewViewModel).run {
                    this.navigator.navigateUp()
                }
            }
            10 -> {
                (receiver as ChatOverviewViewModel).run {
                    this.newChatAction.trigger()
                }
            }
            else -> handleOtherActionId(actionId)
        }
    }

    /**
     * Handles ids from 11 upward. Its else branch catches every id without a case, so an unknown
     * id casts the receiver to RoomClimateOnboardingViewModel and throws ClassCastException if the
     * receiver is another type.
     */
    private fun handleOtherActionId(actionId: Int) {
        when (actionId) {
            11 -> {
                (receiver as FormerRenterViewModel).run {
                    this.navigator.navigateUp()
                }
            }
            12 -> {
                (receiver as FormerRenterViewModel).run {
                    // closeAction is triggered before finishAction on the same
                    // FormerRenterViewModel.
                    this.closeAction.trigger()
                    this.finishAction.trigger()
                }
            }
            13 -> {
                (receiver as MeterReadingViewModel).run {
                    this.submitAction.trigger()
                }
            }
            14 -> {
                (receiver as MeterReadingViewModel).run {
                    this.helpAction.trigger()
                }
            }
            15 -> {
                (receiver as MeterReadingViewModel).run {
                    this.navigator.navigateUp()
                }
            }
            // Ids 16 and 18 both launch onForgotPasswordPressed, and 17 launches onSignUpPressed,
            // all on viewModelScope.
            16 -> {
                val that = (this.receiver as LoginViewModel)
                that.viewModelScope.launch { that.onForgotPasswordPressed() }
            }
            17 -> {
                val that = (this.receiver as LoginViewModel)
                that.viewModelScope.launch { that.onSignUpPressed() }
            }
            18 -> {
                val that = (this.receiver as LoginViewModel)
                that.viewModelScope.launch { that.onForgotPasswordPressed() }
            }
            19 -> {
                val that = (this.receiver as OnboardingStepViewModel)
                that.onNavigationIconPressed()
            }
            20 -> {
                val that = (this.receiver as OptInsViewModel)
                that.onFinish.trigger()
            }
            21 -> {
                // Ids 21, 25 and 26 differ only in the RoomClimateDestinations entry handed to
                // NavigationHelper.navigate: imprint, manual and appLink.
                val that = (this.receiver as RoomClimateViewModel)
                val id = RoomClimateDestinations.imprint
                NavigationHelper.navigate(that.navigator, id)
            }
            22 -> {
                (receiver as RoomClimateViewModel).run {
                    this.navigator.navigateUp()
                }
            }
            23 -> {
                (receiver as RoomClimateViewModel).run {
                    // Id 23 only clears showManualDialog; no id here sets it to true.
                    this.showManualDialog.update { false }
                }
            }
            24 -> {
                (receiver as RoomClimateViewModel).run {
                    this.filterAction.trigger()
                }
            }
            25 -> {
                val that = (this.receiver as RoomClimateViewModel)
                val id = RoomClimateDestinations.manual
                NavigationHelper.navigate(that.navigator, id)
            }
            26 -> {
                val that = (this.receiver as RoomClimateViewModel)
                val id = RoomClimateDestinations.appLink
                NavigationHelper.navigate(that.navigator, id)
            }
            27 -> {
                val that = (this.receiver as RoomClimateViewModel)
                @Suppress("UNUSED_VARIABLE")
                val destination = RoomsSensorListDestination
                // false.toString() gives "false", so the route built is
                // rooms_sensor_list_data_screen?isNavigatedFromOnboardingScreen=false.
                val isNavigatedFromOnboarding: String? = false.toString()
                // The route string goes through DirectionFactory.create, and the result is
                // navigated to like the destination ids above.
                val id = DirectionFactory.create(
                    "rooms_sensor_list_data_screen?isNavigatedFromOnboardingScreen="
                        + (isNavigatedFromOnboarding ?: "%02null%03"))
                NavigationHelper.navigate(that.navigator, id)
            }
            28 -> {
                (receiver as RoomClimateViewModel).run {
                    this.meterplaceAction.trigger()
                }
            }
            else -> {
                // Reached for id 29 and every other value without its own case.
                val onboarding = receiver as RoomClimateOnboardingViewModel
                onboarding.assignMeterplace()
            }
        }
    }
}
