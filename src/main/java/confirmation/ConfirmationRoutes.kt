package confirmation

import com.ramcosta.composedestinations.spec.Direction

/** Routes of the former renter's confirmation flow. */
object ConfirmationRoutes {
    /** The confirmation screen that the later steps return to. */
    object Confirmation : Direction {
        override val route: String = "former_renter_confirmation_screen"
    }
}
