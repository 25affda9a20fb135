/*
 * Declares the appointment slot destination, which has the same arguments and AppointmentArgs
 * parsing as the loading screen but renders AppointmentSlotRoute with the required
 * AppointmentState. buildRouteWithArgs is the outgoing side: it fills the route template with
 * concrete values, and argsFrom reads them back after navigation, so the query keys in route,
 * buildRouteWithArgs and argsFrom must stay identical.
 */
package app.destinations2

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.i0_2
import androidx.navigation.navArgument
import app.appointment.AppointmentArgs
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentState
import navtypes.BundleArgReader
import slots.AppointmentSlotRoute
import util.encodeUriArg

object AppointmentSlotScreen : DestinationsSpec<AppointmentArgs> {
    override val route = "appointment_slot_screen?orderNumber={orderNumber}&isReschedule={isReschedule}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("orderNumber") { type = NavType.StringType; nullable = true },
            navArgument("isReschedule") { type = NavType.BoolType }
        )
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
    override val style: DestinationStyle
        get() = DestinationStyle.Default

    override fun argsFrom(bundle: Bundle?): AppointmentArgs =
        AppointmentArgs(
            orderNumber = bundle?.let { i0_2.j.a("orderNumber", it) },
            isReschedule = bundle?.let { BundleArgReader.booleanArg.read("isReschedule", it) }
                ?: throw RuntimeException("'isReschedule' argument is not mandatory and not nullable but was not present!")
        )

    override val baseRoute = "appointment_slot_screen"

    @Composable
    override fun DestinationScope<AppointmentArgs>.Content() {
        AppointmentSlotRoute(buildDependencies().require<AppointmentState>())
    }

    /**
     * Example: orderNumber "A1" with isReschedule true gives appointment_slot_screen?orderNumber=
     * followed by encodeUriArg("A1") and then &isReschedule=true; a null orderNumber gives
     * orderNumber=%02null%03 instead.
     */
    fun buildRouteWithArgs(orderNumber: String?, isReschedule: Boolean): Direction {
        // Null, empty and placeholder values are marked with %02...%03 so they survive the route
        val orderNumberArg = when {
            "{orderNumber}" == orderNumber -> "%02def%03" + encodeUriArg(orderNumber)
            // The null check must come before isEmpty, which needs a non-null String; the
            // placeholder comparison can run first because == tolerates null.
            orderNumber == null -> "%02null%03"
            // An empty id gets only the markers, e.g. orderNumber=%02%03, so the key is never
            // followed by nothing.
            orderNumber.isEmpty() -> "%02%03"
            else -> encodeUriArg(orderNumber)
        }
        // Boolean.toString yields only "true" or "false", which go into the route without
        // encoding.
        val isRescheduleArg: String? = isReschedule.toString()
        return Direction(
            "appointment_slot_screen?orderNumber=" + orderNumberArg + "&isReschedule=" +
                (isRescheduleArg ?: "%02null%03")
        )
    }
}
