/*
 * Declares the navigation destination for the appointment loading screen: a route with two query
 * arguments, their types, and the step that turns a navigation Bundle back into AppointmentArgs.
 * The Content composable takes AppointmentState from the destination's built dependencies and
 * hands it to AppointmentLoadingContent, so that state must be supplied wherever this screen is
 * shown.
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
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentState
import loading.AppointmentLoadingContent
import navtypes.BundleArgReader

object AppointmentLoadingScreen : DestinationsSpec<AppointmentArgs> {
    /**
     * Both arguments are query parameters, so the path part must stay equal to baseRoute while the
     * keys after ? must match those read in argsFrom.
     */
    override val route = "appointment_loading_screen?orderNumber={orderNumber}&isReschedule={isReschedule}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("orderNumber") { type = NavType.StringType; nullable = true },
            navArgument("isReschedule") { type = NavType.BoolType }
        )
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
    override val style: DestinationStyle
        get() = DestinationStyle.Default

    /**
     * With a null bundle, orderNumber stays null and the isReschedule read yields null, which
     * throws; a missing orderNumber alone does not throw.
     */
    override fun argsFrom(bundle: Bundle?): AppointmentArgs =
        AppointmentArgs(
            orderNumber = bundle?.let { i0_2.j.a("orderNumber", it) },
            isReschedule = bundle?.let { BundleArgReader.booleanArg.read("isReschedule", it) }
                ?: throw RuntimeException("'isReschedule' argument is not mandatory and not nullable but was not present!")
        )

    override val baseRoute = "appointment_loading_screen"

    @Composable
    override fun DestinationScope<AppointmentArgs>.Content() {
        AppointmentLoadingContent(buildDependencies().require<AppointmentState>())
    }
}
