/*
 * Turns one numeric action id into a callable with no arguments, so screens can hand out a single
 * kind of function object for many button and dialog actions. The function-reference base class
 * holds the receiver. invoke() switches on actionId, casts that receiver to the type the id
 * expects, then acts on its navigator, a trigger, a dialog-visibility flow or a coroutine launch.
 * The id and the receiver type must match, because each branch casts without checking.
 */
package ui.actions

import destinations.ContactRoute
import de.brinolia.wl.functionality.lastvisited.data.lastvisited.persistent.ActionHandler
import de.brinolia.wl.functionality.shared.notifications.data.NotificationsRepository
import de.brinolia.wl.functionality.shared.notifications.data.NotificationsUpdateBlock
import de.brinolia.wl.ui.apartmentsearcharea.reservation.state.ReservationActionTarget
import de.brinolia.wl.ui.apartmentsearcharea.reservation.state.ReservationViewModel
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.StatusLambdaDispatcher
import de.brinolia.wl.ui.contractarea.contracts.prepayment.state.PrepaymentStateHolder
import de.brinolia.wl.ui.contractarea.contracts.prepayment.state.PrepaymentViewModel
import de.brinolia.wl.ui.contractarea.contracts.sepa.repeat.state.SepaRepeatStateHolder
import de.brinolia.wl.ui.contractarea.contracts.sepa.repeat.state.SepaRepeatViewModel
import de.brinolia.wl.ui.contractarea.more.state.MoreViewModel
import de.brinolia.wl.ui.contractarea.paymentmethod.state.ContractHolder
import de.brinolia.wl.ui.contractarea.paymentmethod.state.PaymentHolder
import ui.state.DefaultStep
import destinations.LoginDestination
import destinations.MoreDestination
import ui.state.OfferList
import ui.state.SettingsState
import ui.state.ShowMessageEvent
import ui.state.SuccessState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import wl.ui.composables.NavigationHelper
import notificationcenter.NotificationHolder
import sepacheck.SepaCheckHolder

/**
 * Bound function reference whose target is selected by [actionId].
 */
class ActionInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val actionId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * Returns Unit for every id. A receiver of the wrong type for the id throws ClassCastException
     * at the cast, before any side effect happens.
     */
    override fun invoke() {
        when (actionId) {
            0 -> {
                val holder = receiver as PrepaymentViewModel
                run {
                    holder.navigator.navigateBack()
                }
            }
            // Ids 1 and 2 behave identically: a logged-in user just goes back, while anyone else
            // is sent to the main contact route instead of back.
            1, 2 -> {
                val holder = receiver as PrepaymentStateHolder
                run {
                    val navigator = holder.navigator
                    if (holder.session.isLoggedIn) {
                        navigator.navigateBack()
                    } else {
                        navigator.navigateTo(ContactRoute.MAIN, StatusLambdaDispatcher(17))
                    }
                }
            }
            3 -> {
                val holder = receiver as SepaCheckHolder
                run {
                    holder.navigator.navigateBack()
                }
            }
            4, 5 -> {
                // Two casts happen here: the holder must be a NotificationHolder, and its
                // interactor's repository must be a NotificationsRepository, whose own scope runs
                // the update.
                val holder = (receiver as NotificationHolder).interactor.repository as NotificationsRepository
                run {
                    // invoke() does not wait for the launched update block; any failure inside it
                    // is handled by the repository's scope and is not thrown from here.
                    holder.scope.launch(
                        block = NotificationsUpdateBlock(holder, null)
                    )
                }
            }
            // Ids 6, 7 and 8 share the SepaRepeatViewModel receiver but fire submit, dismiss and
            // back navigation respectively.
            6 -> {
                val holder = receiver as SepaRepeatViewModel
                run {
                    holder.onSubmit.trigger()
                }
            }
            7 -> {
                val holder = receiver as SepaRepeatViewModel
                run {
                    holder.onDismiss.trigger()
                }
            }
            8 -> {
                val holder = receiver as SepaRepeatViewModel
                run {
                    holder.navigator.navigateBack()
                }
            }
            9 -> {
                val holder = receiver as SepaRepeatStateHolder
                run {
                    holder.navigator.navigateBack()
                }
            }
            10 -> {
                val holder = receiver as ReservationViewModel
                run {
                    // The dialog is hidden before the confirmation fires, so anything the trigger
                    // starts already sees dialogVisible as false.
                    holder.dialogVisible.update { false }
                    holder.onReservationConfirmed.trigger()
                }
            }
            // Ids 11 and 12 hide and show the same dialog; each writes a constant, so repeating
            // either has no further effect.
            11 -> {
                val holder = receiver as ReservationViewModel
                run {
                    holder.dialogVisible.update { false }
                }
            }
            12 -> {
                val holder = receiver as ReservationViewModel
                run {
                    holder.dialogVisible.update { true }
                }
            }
            13 -> {
                val holder = receiver as ReservationViewModel
                run {
                    val navigator = holder.navigator
                    // Going back comes first, so the message event opens on the screen that
                    // remains after the pop.
                    navigator.navigateBack()
                    val message = holder.message
                    val title = message.title
                    // Without a title the message is dropped, even when text is set; for example,
                    // title null with text present results only in the back navigation.
                    if (title != null) {
                        NavigationHelper.open(
                            navigator,
                            ShowMessageEvent(title, message.text)
                        )
                    }
                }
            }
            14 -> {
                val holder = receiver as ReservationViewModel
                run {
                    holder.onShowDetails.trigger()
                }
            }
            15 -> {
                val holder = receiver as ReservationActionTarget
                run {
                    val navigator = holder.navigator
                    // Logged in: pop the current screen, then navigate to DefaultStep.START.
                    // Logged out: open login without popping, so the current screen stays beneath
                    // it.
                    if (holder.session.isLoggedIn) {
                        navigator.navigateBack()
                        navigator.navigate(DefaultStep.START, ActionHandler(24))
                    } else {
                        navigator.navigate(LoginDestination(false), ActionHandler(23))
                    }
                }
            }
            // Ids 16, 18 and 19 all trigger onClose on MoreViewModel, while id 17 only hides its
            // dialog.
            16 -> {
                val holder = receiver as MoreViewModel
                run {
                    holder.onClose.trigger()
                }
            }
            17 -> {
                val holder = receiver as MoreViewModel
                run {
                    holder.dialogVisible.update { false }
                }
            }
            18, 19 -> {
                val holder = receiver as MoreViewModel
                run {
                    holder.onClose.trigger()
                }
            }
            20 -> {
                val holder = receiver as MoreViewModel
                run {
                    // Ids 20 to 26 each open one fixed destination through NavigationHelper with
                    // the More screen's navigator, without navigating back first.
                    NavigationHelper.open(
                        holder.navigator,
                        LoginDestination(false)
                    )
                }
            }
            21 -> {
                val holder = receiver as MoreViewModel
                run {
                    NavigationHelper.open(
                        holder.navigator,
                        SettingsState.INSTANCE
                    )
                }
            }
            22 -> {
                val holder = receiver as MoreViewModel
                run {
                    NavigationHelper.open(
                        holder.navigator,
                        MoreDestination.TERMS
                    )
                }
            }
            23 -> {
                val holder = receiver as MoreViewModel
                run {
                    NavigationHelper.open(
                        holder.navigator,
                        MoreDestination.PRIVACY
                    )
                }
            }
            24 -> {
                val holder = receiver as MoreViewModel
                run {
                    NavigationHelper.open(
                        holder.navigator,
                        MoreDestination.IMPRINT
                    )
                }
            }
            25 -> {
                val holder = receiver as MoreViewModel
                run {
                    NavigationHelper.open(
                        holder.navigator,
                        OfferList(false)
                    )
                }
            }
            26 -> {
                val holder = receiver as MoreViewModel
                run {
                    NavigationHelper.open(
                        holder.navigator,
                        SuccessState.INSTANCE
                    )
                }
            }
            27 -> {
                val holder = receiver as ContractHolder
                run {
                    holder.navigator.navigateBack()
                }
            }
            28 -> {
                val holder = receiver as PaymentHolder
                run {
                    holder.navigator.navigateBack()
                }
            }
            else -> {
                // Every id not matched above, including 29, negative ids and any larger value,
                // lands here and needs a PaymentHolder receiver.
                val holder = receiver as PaymentHolder
                run {
                    holder.onContinue.trigger()
                }
            }
        }
    }
}
