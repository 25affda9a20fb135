/*
 * Supplies item keys, navigation-option builders and content transitions from one class. Dialog
 * kinds call MailConfirmationDialog with a destination and a nested dispatcher of another kind,
 * and that nested dispatcher marks popUpTo as inclusive. Kind 20 passes PopUpToOptions.standard
 * instead. Key kinds cast the argument to one item type and return its id. Any unknown kind
 * returns U_2.a.
 */
package de.brinolia.wl.ui.contractarea.contract.conclusion.status

import agreements.AdditionalCostsReceipt
import agreements.AgreementSelection
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.D_2
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using
import androidx.compose.foundation.lazy.staggeredgrid.U_2
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import conclusion.ConclusionStatusUpdate
import dataitems.DataItem
import documents.ContractDocumentInfo
import mailconfirmation.MailConfirmationDialog
import messages.MessageItem
import popups.PopUpToOptions
import prospects.ConclusionStatusEvent
import destinations.ContactRoute
import routes.ContractDetailsDestination
import routes.DocumentsDestination
import destinations.EnergyMeterReadingDestination
import destinations.Routes
import app.destinations2.AppointmentLoadingScreen
import app.destinations2.ServiceOverviewDestination
import start.StartDestination

// Shared implementation of several small lambdas; kind selects which one runs.
class StatusLambdaDispatcher(val kind: Int) : (Any?) -> Any? {
     /**
      * Every branch casts p0 to the type its kind expects, so a mismatched argument throws
      * ClassCastException. Callers must pair each kind with the right argument.
      */
     override fun invoke(p0: Any?): Any? {
         when (kind) {
             0 -> {
                 // A null id becomes an empty string, so updates lacking an id all get the same
                 // key.
                 return (p0 as ConclusionStatusUpdate).id ?: ""
             }
             1 -> {
                 return (p0 as ConclusionStatusEvent).key()
             }
             2 ->  {
                 // The nested kind 3 receives a PopUpToBuilder and sets inclusive. With
                 // Navigation's popUpTo, this also removes the target destination itself from the
                 // back stack.
                 MailConfirmationDialog(
                     it = p0 as NavOptionsBuilder,
                     mailDestination = StartDestination,
                     resultConverter = StatusLambdaDispatcher(3)
                 )
                 return Unit
             }
             3 -> {
                 (p0 as PopUpToBuilder).inclusive = true
                 return Unit
             }
             4 -> {
                 // Both animations share one easing. The fade-in and fade-out each start after a
                 // 600 ms delay, and SizeTransform(clip = false) leaves content unclipped while
                 // the size animates.
                 val easing = D_2.d
                 return (fadeIn(tween(delayMillis = 600, easing = easing)) togetherWith
                         fadeOut(tween(delayMillis = 600, easing = easing))) using SizeTransform(clip = false)
             }
             5 -> {
                 val easing = D_2.d
                 // The same fade pair, but with tween's default timing, no delay and no size
                 // transform.
                 return fadeIn(tween(easing = easing)) togetherWith fadeOut(tween(easing = easing))
             }
             6 -> {
                 // Kinds 6, 7, 10, 19 and 28 are item keys, each returning the id of its own item
                 // type unchanged.
                 return (p0 as AdditionalCostsReceipt).id
             }
             7 -> {
                 return (p0 as AgreementSelection).id
             }
             8 -> {
                 // Follows the same dialog pattern as kind 2, here with the energy meter reading
                 // destination and kind 9 as the popUpTo configuration.
                 MailConfirmationDialog(
                     it = p0 as NavOptionsBuilder,
                     mailDestination = EnergyMeterReadingDestination,
                     resultConverter = StatusLambdaDispatcher(9)
                 )
                 return Unit
             }
             9 -> {
                 (p0 as PopUpToBuilder).inclusive = true
                 return Unit
             }
             10 -> {
                 return (p0 as ContractDocumentInfo).documentId
             }
             11 -> {
                 // Kinds 11, 15 and 17 repeat this pattern, each with its own destination and the
                 // following kind as the popUpTo configuration.
                 MailConfirmationDialog(
                     it = p0 as NavOptionsBuilder,
                     mailDestination = ContactRoute,
                     resultConverter = StatusLambdaDispatcher(12)
                 )
                 return Unit
             }
             12 -> {
                 (p0 as PopUpToBuilder).inclusive = true
                 return Unit
             }
             13 -> {
                 val builder = p0 as NavOptionsBuilder
                 // Only this branch sets launchSingleTop, so a destination already on top of the
                 // back stack is reused rather than pushed again.
                 builder.launchSingleTop = true
                 MailConfirmationDialog(
                     it = builder,
                     mailDestination = ContractDetailsDestination,
                     resultConverter = StatusLambdaDispatcher(14)
                 )
                 return Unit
             }
             14 -> {
                 (p0 as PopUpToBuilder).inclusive = true
                 return Unit
             }
             15 -> {
                 MailConfirmationDialog(
                     it = p0 as NavOptionsBuilder,
                     mailDestination = DocumentsDestination,
                     resultConverter = StatusLambdaDispatcher(16)
                 )
                 return Unit
             }
             16 -> {
                 (p0 as PopUpToBuilder).inclusive = true
                 return Unit
             }
             17 -> {
                 MailConfirmationDialog(
                     it = p0 as NavOptionsBuilder,
                     mailDestination = Routes.contractArea,
                     resultConverter = StatusLambdaDispatcher(18)
                 )
                 return Unit
             }
             18 -> {
                 (p0 as PopUpToBuilder).inclusive = true
                 return Unit
             }
             19 -> {
                 return (p0 as MessageItem).id
             }
             20 -> {
                 MailConfirmationDialog(
                     it = p0 as NavOptionsBuilder,
                     mailDestination = ServiceOverviewDestination,
                     resultConverter = PopUpToOptions.standard
                 )
                 return Unit
             }
             21 -> {
                 // Kinds 21 to 23 do not pair with the next kind but with kinds 24 to 26, each of
                 // which sets inclusive.
                 MailConfirmationDialog(
                     it = p0 as NavOptionsBuilder,
                     mailDestination = ServiceOverviewDestination,
                     resultConverter = StatusLambdaDispatcher(24)
                 )
                 return Unit
             }
             22 -> {
                 MailConfirmationDialog(
                     it = p0 as NavOptionsBuilder,
                     mailDestination = ServiceOverviewDestination,
                     resultConverter = StatusLambdaDispatcher(25)
                 )
                 return Unit
             }
             23 -> {
                 MailConfirmationDialog(
                     it = p0 as NavOptionsBuilder,
                     mailDestination = AppointmentLoadingScreen,
                     resultConverter = StatusLambdaDispatcher(26)
                 )
                 return Unit
             }
             24 -> {
                 (p0 as PopUpToBuilder).inclusive = true
                 return Unit
             }
             25 -> {
                 (p0 as PopUpToBuilder).inclusive = true
                 return Unit
             }
             26 -> {
                 (p0 as PopUpToBuilder).inclusive = true
                 return Unit
             }
             27 -> {
                 return Unit
             }
             28 -> {
                 return (p0 as DataItem).id
             }
             else -> {
                 // Any kind below 0 or above 28 lands here and returns U_2.a without reading p0.
                 return U_2.a
             }
         }
     }
}
