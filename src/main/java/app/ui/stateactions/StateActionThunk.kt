/*
 * Provides zero-argument UI actions in the same way: each instance pairs a bound view-model
 * receiver with a caseIndex, and invoke casts the receiver to the type that case expects and
 * performs one action. The actions are of three kinds: firing a view-model event through trigger,
 * moving with the receiver's navigator (back, to a route or to a destination), and one case that
 * starts loading countries in the view-model's coroutine scope. Every case returns Unit, and a
 * receiver that does not match its case fails with a cast exception only when invoked.
 */
package app.ui.stateactions

import androidx.lifecycle.viewModelScope

import app.contact.callback.CallbackDestination
import ui.viewmodel.ContactDetailViewModel
import app.contact.overview.ContactOverviewViewModel
import app.contact.reschedule.RescheduleDestination
import app.navigation.extensions.navigateTo
import app.navigation.extensions.navigateToDestination
import app.navigation.routes.ContactServiceRoute
import app.navigation.routes.Route
import app.profile.actions.ProfileActionDestination

import de.brinolia.wl.ui.contractarea.service.contact.state.ContactServiceViewModel
import de.brinolia.wl.ui.former.renter.FormerRenterLambda
import de.brinolia.wl.ui.profile.state.ProfileActionsViewModel
import de.brinolia.wl.ui.profile.state.ProfileViewModel
import de.brinolia.wl.ui.profile.state.ProfileDetailsViewModel
import de.brinolia.wl.ui.profile.state.ProfileMenuViewModel
import de.brinolia.wl.ui.profile.state.ChangePasswordViewModel
import de.brinolia.wl.ui.profile.state.DeleteUserState

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.launch

/**
 * Extends FunctionReferenceImpl so it carries bound-reference data while also being a Function0
 * that UI code can call with no arguments.
 */
class StateActionThunk(
    arity: Int,
    receiver: (Any?),
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
): FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * Chooses the action by caseIndex alone; the name and signature handed to the superclass are
     * not consulted here.
     */
    override fun invoke(): Any? {
        // Any caseIndex outside 0 through 28, negative values included, falls to the else branch
        // and fires nextEvent on a ContactServiceViewModel receiver.
        return when (caseIndex) {
            0 -> {
                // Case 0 returns before loading finishes, because loadCountries runs in a
                // coroutine in viewModelScope. That coroutine is cancelled when the view-model is
                // cleared, and invoking this twice starts two loads.
                val viewModel = receiver as ProfileDetailsViewModel
                viewModel.viewModelScope.launch { viewModel.loadCountries() }
                Unit
            }
            1 -> {
                (receiver as ProfileDetailsViewModel).nextEvent.trigger()
                Unit
            }
            2 -> {
                (receiver as ProfileDetailsViewModel).publishEvent.trigger()
                Unit
            }
            3 -> {
                (receiver as ProfileDetailsViewModel).navigator.navigateBack()
                Unit
            }
            // Case 4 opens the edit-profile route and passes FormerRenterLambda(18) as the second
            // argument to navigate.
            4 -> {
                (receiver as ProfileViewModel).navigator.navigate(Route.EDIT_PROFILE, FormerRenterLambda(18))
                Unit
            }
            5 -> {
                (receiver as ChangePasswordViewModel).confirmEvent.trigger()
                Unit
            }
            6 -> {
                (receiver as ChangePasswordViewModel).navigator.navigateBack()
                Unit
            }
            7 -> {
                (receiver as ProfileMenuViewModel).navigator.navigateTo(Route.PROFILE_DETAILS)
                Unit
            }
            8 -> {
                (receiver as DeleteUserState).nextEvent.trigger()
                Unit
            }
            9 -> {
                (receiver as DeleteUserState).navigator.navigateBack()
                Unit
            }
            10 -> {
                (receiver as ProfileActionsViewModel).editProfileEvent.trigger()
                Unit
            }
            11 -> {
                (receiver as ProfileActionsViewModel).navigator.navigateBack()
                Unit
            }
            // Cases 12 through 18 differ only in the ProfileActionDestination entry passed to
            // navigateToDestination.
            12 -> {
                (receiver as ProfileActionsViewModel).navigator.navigateToDestination(ProfileActionDestination.BREAKDOWN)
                Unit
            }
            13 -> {
                (receiver as ProfileActionsViewModel).navigator.navigateToDestination(ProfileActionDestination.REPAIR)
                Unit
            }
            14 -> {
                (receiver as ProfileActionsViewModel).navigator.navigateToDestination(ProfileActionDestination.MOVE)
                Unit
            }
            15 -> {
                (receiver as ProfileActionsViewModel).navigator.navigateToDestination(ProfileActionDestination.MOVE_IN)
                Unit
            }
            16 -> {
                (receiver as ProfileActionsViewModel).navigator.navigateToDestination(ProfileActionDestination.MOVE_OUT)
                Unit
            }
            17 -> {
                (receiver as ProfileActionsViewModel).navigator.navigateToDestination(ProfileActionDestination.RESIDENCE)
                Unit
            }
            18 -> {
                (receiver as ProfileActionsViewModel).navigator.navigateToDestination(ProfileActionDestination.OTHER)
                Unit
            }
            19 -> {
                (receiver as ProfileActionsViewModel).contactServiceEvent.trigger()
                Unit
            }
            20 -> {
                // Case 20 goes back before it navigates, so the reschedule destination is opened
                // from the previous screen rather than on top of this one.
                val navigator = (receiver as ContactDetailViewModel).navigator
                navigator.navigateBack()
                navigator.navigateToDestination(RescheduleDestination)
                Unit
            }
            21 -> {
                (receiver as ContactDetailViewModel).navigator.navigateBack()
                Unit
            }
            22 -> {
                (receiver as ContactOverviewViewModel).navigator.navigateBack()
                Unit
            }
            23 -> {
                (receiver as ContactOverviewViewModel).navigator.navigateToDestination(CallbackDestination.ORDER_CALLBACK)
                Unit
            }
            24 -> {
                (receiver as ContactServiceViewModel).navigator.navigateTo(Route.FEEDBACK)
                Unit
            }
            25 -> {
                (receiver as ContactServiceViewModel).navigator.navigateTo(Route.CONTRIBUTION)
                Unit
            }
            // Case 26 passes the ContactServiceRoute object to navigateTo, where cases 24 and 25
            // pass Route entries.
            26 -> {
                (receiver as ContactServiceViewModel).navigator.navigateTo(ContactServiceRoute)
                Unit
            }
            27 -> {
                (receiver as ContactServiceViewModel).menuEvent.trigger()
                Unit
            }
            28 -> {
                (receiver as ContactServiceViewModel).callbackEvent.trigger()
                Unit
            }
            else -> {
                (receiver as ContactServiceViewModel).nextEvent.trigger()
                Unit
            }
        }
    }
}
