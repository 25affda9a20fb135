/*
 * Describes the appointment thank-you screen as a destination with a date placeholder and a
 * location placeholder in its path. h rebuilds a RentableDetails from a Bundle, and g composes the
 * screen without passing it any of those values.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.navigation.i0_2
import app.navigation.arguments.NavArgumentLambdas
import appointmentthankyou.AppointmentThankYouScreens
import argtypes.CustomNavTypes
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.RentableDetails
import navhelpers.NavArgs
import routing.RouteBuilder
import java.util.Date

object AppointmentThankYouDestination : AppDestination<RentableDetails> {
    val route: String =
        RouteBuilder.build("appointment_selection_thank_you_screen", "/{date}/{location}")

    override fun a(): String = route

    override fun b() = listOf(
        NavArgs.navArgument("date", NavArgumentLambdas(23)),
        NavArgs.navArgument("location", NavArgumentLambdas(24)),
    )

    override fun d(): List<Nothing> = emptyList()

    override fun f(): com.ramcosta.composedestinations.spec.e_2 = com.ramcosta.composedestinations.spec.c_2.a

    override fun g(scope: com.ramcosta.composedestinations.scope.e_2, composer: Composer) {
        val composerImpl = composer as ComposerImpl
        composerImpl.W(1151294727)
        AppointmentThankYouScreens.AppointmentThankYouScreen(null, composerImpl, 0)
        composerImpl.q(false)
    }

    override fun h(bundle: Bundle?): RentableDetails {
        val dateType = CustomNavTypes.dateType
        // date comes from the custom date reader in CustomNavTypes, not from a string reader. A
        // null bundle or a missing key throws, and because date is checked first, a null bundle
        // always reports date.
        val date = (if (bundle != null) dateType.a("date", bundle) else null) as Date?
            ?: throw RuntimeException("'date' argument is mandatory, but was not present!")
        // location is read through i0_2.j rather than BundleArgReader.stringType, and the cast to
        // String? happens inside the null check.
        val location = (if (bundle != null) i0_2.j.a("location", bundle) as String? else null)
            ?: throw RuntimeException("'location' argument is mandatory, but was not present!")
        // RentableDetails takes location first and date second, which is the reverse of the route
        // order.
        return RentableDetails(location, date)
    }

    override fun i(): String = "appointment_selection_thank_you_screen"
}
