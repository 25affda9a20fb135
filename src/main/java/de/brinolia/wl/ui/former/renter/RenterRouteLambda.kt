/*
 * Packs many small callbacks into one class, and the constructor's variant selects which one
 * invoke runs. Variants 0 and 1 return the id of a checklist item or meter reading form, for use
 * as list keys. Every other variant configures a NavOptionsBuilder to pop up to a login, start,
 * home, confirmation or registration destination and returns Unit. Variants above 28 fall to the
 * last branch, which passes a RegistrationNavigationAction(0) as the pop-up builder. Passing a
 * value of the wrong type for the variant throws a ClassCastException.
 */
package de.brinolia.wl.ui.former.renter

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import confirmation.ConfirmationRoutes
import de.brinolia.wl.ui.former.renter.meter.reading.MeterReadingForm
import de.brinolia.wl.ui.login.LoginGraph
import de.brinolia.wl.ui.registration.state.RegistrationNavigationAction
import home.HomeGraph
import navigation.popUpTo
import app.registration.RegistrationNavGraph
import resignation.ChecklistItem
import start.StartGraph

class RenterRouteLambda(val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (variant) {
        // Variants 0 and 1 return a value that KeyedItemLambda hands out as the key for each row.
        0 -> (value as ChecklistItem).id
        1 -> (value as MeterReadingForm).id
        // Each graph pop passes a new RenterRouteLambda with the next variant as its builder, so
        // variant 2 creates variant 3 and so on in pairs.
        2 -> {
            (value as NavOptionsBuilder).popUpTo(LoginGraph, RenterRouteLambda(3))
            Unit
        }
        // This is the body shared by every paired follow-up variant. It marks the pop-up as
        // inclusive, so the target graph itself is removed as well.
        3 -> {
            (value as PopUpToBuilder).inclusive = true
            Unit
        }
        4 -> {
            (value as NavOptionsBuilder).popUpTo(StartGraph, RenterRouteLambda(5))
            Unit
        }
        5 -> {
            (value as PopUpToBuilder).inclusive = true
            Unit
        }
        6 -> {
            (value as NavOptionsBuilder).popUpTo(HomeGraph, RenterRouteLambda(7))
            Unit
        }
        7 -> {
            (value as PopUpToBuilder).inclusive = true
            Unit
        }
        // Pops to Confirmation pass no builder lambda, so this lambda never sets inclusive for
        // them.
        8 -> {
            (value as NavOptionsBuilder).popUpTo(ConfirmationRoutes.Confirmation)
            Unit
        }
        9 -> {
            (value as NavOptionsBuilder).popUpTo(HomeGraph, RenterRouteLambda(10))
            Unit
        }
        10 -> {
            (value as PopUpToBuilder).inclusive = true
            Unit
        }
        11 -> {
            (value as NavOptionsBuilder).popUpTo(ConfirmationRoutes.Confirmation)
            Unit
        }
        12 -> {
            (value as NavOptionsBuilder).popUpTo(HomeGraph, RenterRouteLambda(13))
            Unit
        }
        13 -> {
            (value as PopUpToBuilder).inclusive = true
            Unit
        }
        14 -> {
            (value as NavOptionsBuilder).popUpTo(ConfirmationRoutes.Confirmation)
            Unit
        }
        15 -> {
            (value as NavOptionsBuilder).popUpTo(ConfirmationRoutes.Confirmation)
            Unit
        }
        16 -> {
            (value as NavOptionsBuilder).popUpTo(HomeGraph, RenterRouteLambda(17))
            Unit
        }
        17 -> {
            (value as PopUpToBuilder).inclusive = true
            Unit
        }
        18 -> {
            (value as NavOptionsBuilder).popUpTo(HomeGraph, RenterRouteLambda(19))
            Unit
        }
        19 -> {
            (value as PopUpToBuilder).inclusive = true
            Unit
        }
        20 -> {
            (value as NavOptionsBuilder).popUpTo(ConfirmationRoutes.Confirmation)
            Unit
        }
        // Variants 21 to 28 form four identical pairs that pop the registration graph inclusively.
        21 -> {
            (value as NavOptionsBuilder).popUpTo(RegistrationNavGraph.INSTANCE, RenterRouteLambda(22))
            Unit
        }
        22 -> {
            (value as PopUpToBuilder).inclusive = true
            Unit
        }
        23 -> {
            (value as NavOptionsBuilder).popUpTo(RegistrationNavGraph.INSTANCE, RenterRouteLambda(24))
            Unit
        }
        24 -> {
            (value as PopUpToBuilder).inclusive = true
            Unit
        }
        25 -> {
            (value as NavOptionsBuilder).popUpTo(RegistrationNavGraph.INSTANCE, RenterRouteLambda(26))
            Unit
        }
        26 -> {
            (value as PopUpToBuilder).inclusive = true
            Unit
        }
        27 -> {
            (value as NavOptionsBuilder).popUpTo(RegistrationNavGraph.INSTANCE, RenterRouteLambda(28))
            Unit
        }
        28 -> {
            (value as PopUpToBuilder).inclusive = true
            Unit
        }
        else -> {
            (value as NavOptionsBuilder).popUpTo(RegistrationNavGraph.INSTANCE, RegistrationNavigationAction(0))
            Unit
        }
    }
}
