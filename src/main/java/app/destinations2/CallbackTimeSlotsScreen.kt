/*
 * Declares the callback time-slot destination: a required reasonKey path segment plus an optional
 * selectedTimeSlot query argument typed by ArgSerializers.timeSlotType. The same serializer both
 * declares the argument's type and reads it back in argsFrom, so the two stay consistent. Content
 * shows TimeSlotRoute without passing the parsed arguments to it.
 */
package app.destinations2

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.i0_2
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import de.brinolia.wl.ui.contractarea.service.callback.time.CallbackTimeSlotsArgs
import serializers.ArgSerializers
import timeslots.TimeSlotRoute

object CallbackTimeSlotsScreen : DestinationsSpec<CallbackTimeSlotsArgs> {
    /**
     * reasonKey is a path segment and must be present for the route to match; selectedTimeSlot
     * follows ? and may be omitted.
     */
    override val route = "callback_time_slots_screen/{reasonKey}?selectedTimeSlot={selectedTimeSlot}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("reasonKey") { type = NavType.StringType },
            navArgument("selectedTimeSlot") { nullable = true; type = ArgSerializers.timeSlotType }
        )
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
    override val style: DestinationStyle
        get() = DestinationStyle.Default

    /**
     * reasonKey throws when absent or when the bundle is null, while a missing selectedTimeSlot
     * simply becomes null.
     */
    override fun argsFrom(bundle: Bundle?): CallbackTimeSlotsArgs =
        CallbackTimeSlotsArgs(
            reasonKey = bundle?.let { i0_2.j.a("reasonKey", it) }
                ?: throw RuntimeException("'reasonKey' argument is mandatory, but was not present!"),
            selectedTimeSlot = bundle?.let { ArgSerializers.timeSlotType.read("selectedTimeSlot", it) }
        )

    override val baseRoute = "callback_time_slots_screen"

    @Composable
    override fun DestinationScope<CallbackTimeSlotsArgs>.Content() {
        TimeSlotRoute()
    }
}
