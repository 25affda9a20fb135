/*
 * Names the registration routes: three screen destinations aliased from the navigation package, a
 * scan code route pattern, and directions built from serialized arguments. The code entry's
 * direction fills the process segment and both query arguments of its pattern, while the help
 * direction is a fixed route.
 */
package registrationdestinations

import com.ramcosta.composedestinations.spec.Direction
import destinations.RouteSpec
import direction.directionOf
import navargs.serializeStringArgument
import navtypes.RegistrationProcessTypeHolder

typealias AccessCodeQueryScreenDestination = app.nav.registration.AccessCodeQueryScreen

typealias GenerateCodeScreenDestination = app.nav.registration.GenerateCodeScreen

typealias MiniRegistrationScreenDestination = app.nav.registration.MiniRegistrationScreen

object ScanCodeScreenDestination : RouteSpec("registration_scan_code_screen/{registrationProcess}")

/** The registration code entry of the completion flow. */
object RegistrationCodeScreenDestination : RouteSpec(
    "registration_completion_enter_code_screen/{registrationProcess}?partnerId={partnerId}&registrationCode={registrationCode}",
) {
    /**
     * The process goes through RegistrationProcessTypeHolder's serializer and each string through
     * serializeStringArgument, so the built route lines up with the placeholders of the pattern
     * above.
     */
    fun direction(process: Enum<*>?, partnerId: String, registrationCode: String): Direction = directionOf(
        "registration_completion_enter_code_screen/${RegistrationProcessTypeHolder.serializeValue(process)}" +
            "?partnerId=${serializeStringArgument("partnerId", partnerId)}" +
            "&registrationCode=${serializeStringArgument("registrationCode", registrationCode)}",
    )
}

/** The registration help screen. */
object RegistrationHelpDirection {
    val DEFAULT: Direction = directionOf("registration_help_screen")
}
