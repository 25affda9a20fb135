/*
 * Describes the appointment selection screen as a navigation destination whose route carries five
 * path placeholders. b declares the same five names, h reads them back out of a Bundle into a
 * RentableObjectInfo, and g composes the screen without using them. The names in the route string,
 * in b and in h must match exactly, because h looks up each value by that literal key.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.navigation.arguments.NavArgumentLambdas
import appointmentselection.AppointmentSelectionScreens
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.RentableObjectInfo
import navhelpers.NavArgs
import navtypes.BundleArgReader
import routing.RouteBuilder

object AppointmentSelectionDestination : AppDestination<RentableObjectInfo> {
    /**
     * Every placeholder sits in the path rather than in a query string, and h treats every one of
     * them as mandatory.
     */
    val route: String =
        RouteBuilder.build("appointment_selection_screen", "/{rentableObjectId}/{ticketId}/{title}/{subTitle}/{location}")

    override fun a(): String = route

    override fun b() = listOf(
        NavArgs.navArgument("rentableObjectId", NavArgumentLambdas(18)),
        NavArgs.navArgument("ticketId", NavArgumentLambdas(19)),
        NavArgs.navArgument("title", NavArgumentLambdas(20)),
        NavArgs.navArgument("subTitle", NavArgumentLambdas(21)),
        NavArgs.navArgument("location", NavArgumentLambdas(22)),
    )

    override fun d(): List<Nothing> = emptyList()

    override fun f(): com.ramcosta.composedestinations.spec.e_2 = com.ramcosta.composedestinations.spec.c_2.a

    /**
     * The screen call is bracketed by W with a fixed key and then q(false), so keep the two paired
     * around it; the scope parameter is not read here.
     */
    override fun g(scope: com.ramcosta.composedestinations.scope.e_2, composer: Composer) {
        val composerImpl = composer as ComposerImpl
        composerImpl.W(-1911006947)
        AppointmentSelectionScreens.AppointmentSelectionScreen(null, composerImpl, 0)
        composerImpl.q(false)
    }

    /**
     * Each value is read with the shared string reader and cast to String?, and a null bundle or a
     * missing key throws at once. With a null bundle the first check already fails, so the message
     * then always names rentableObjectId. The constructor arguments follow the route order.
     */
    override fun h(bundle: Bundle?): RentableObjectInfo {
        val stringType = BundleArgReader.stringType
        val rentableObjectId = (if (bundle != null) stringType.a("rentableObjectId", bundle) else null) as String?
            ?: throw RuntimeException("'rentableObjectId' argument is mandatory, but was not present!")
        val ticketId = (if (bundle != null) stringType.a("ticketId", bundle) else null) as String?
            ?: throw RuntimeException("'ticketId' argument is mandatory, but was not present!")
        val title = (if (bundle != null) stringType.a("title", bundle) else null) as String?
            ?: throw RuntimeException("'title' argument is mandatory, but was not present!")
        val subTitle = (if (bundle != null) stringType.a("subTitle", bundle) else null) as String?
            ?: throw RuntimeException("'subTitle' argument is mandatory, but was not present!")
        val location = (if (bundle != null) stringType.a("location", bundle) else null) as String?
            ?: throw RuntimeException("'location' argument is mandatory, but was not present!")
        return RentableObjectInfo(rentableObjectId, ticketId, title, subTitle, location)
    }

    override fun i(): String = "appointment_selection_screen"
}
