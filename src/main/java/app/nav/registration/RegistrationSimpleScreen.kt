/*
 * Groups argument-free registration destinations as objects of one sealed class, each with its own
 * route and base route. The shared Content picks the composable to show by comparing this
 * instance's baseRoute with the base routes of the objects. argsFrom returns Unit because no
 * instance has arguments. Since the class also implements Direction, each object can be passed
 * directly wherever a Direction is expected.
 */
package app.nav.registration

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.ui.help.EmailNotConfirmedRoute
import app.ui.help.HelpEnterDataRoute
import app.ui.helpoverview.HelpRoute
import app.ui.start.RegistrationStartRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import wl.ui.composables.RegistrationScreen

/**
 * arguments, deepLinks and style default to an empty list or Default, so each object only has to
 * set route and baseRoute. In every object below, route and baseRoute hold the same string.
 */
sealed class RegistrationSimpleScreen(
    override val route: String,
    override val arguments: List<NamedNavArgument> = listOf(),
    override val deepLinks: List<NavDeepLink> = listOf(),
    override val style: DestinationStyle = DestinationStyle.Default,
    override val baseRoute: String,
) : AppDestination<Unit>, DirectionDestinationSpec, Direction {
    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Matching is done on strings. Two objects with the same baseRoute would show the same
        // content, and any baseRoute not listed, such as registration_screen, falls through to
        // RegistrationScreen.
        when (this@RegistrationSimpleScreen.baseRoute) {
            StartInstance.baseRoute -> RegistrationStartRoute()
            EmailNotConfirmedInstance.baseRoute -> EmailNotConfirmedRoute()
            HelpEnterDataInstance.baseRoute -> HelpEnterDataRoute()
            HelpInstance.baseRoute -> HelpRoute()
            else -> RegistrationScreen()
        }
    }

    override fun argsFrom(bundle: Bundle?) = Unit

    object StartInstance : RegistrationSimpleScreen(
        route = "registration_completion_start_screen",
        baseRoute = "registration_completion_start_screen",
    )

    object EmailNotConfirmedInstance : RegistrationSimpleScreen(
        route = "registration_email_not_confirmed_screen",
        baseRoute = "registration_email_not_confirmed_screen",
    )

    object HelpEnterDataInstance : RegistrationSimpleScreen(
        route = "registration_help_enter_data_screen",
        baseRoute = "registration_help_enter_data_screen",
    )

    object HelpInstance : RegistrationSimpleScreen(
        route = "registration_help_screen",
        baseRoute = "registration_help_screen",
    )

    /**
     * DefaultInstance and the companion both use registration_screen, so both reach the else
     * branch and show RegistrationScreen.
     */
    object DefaultInstance : RegistrationSimpleScreen(
        route = "registration_screen",
        baseRoute = "registration_screen",
    )

    /** The registration screen, for callers that navigate to this class as one destination. */
    companion object : RegistrationSimpleScreen(route = "registration_screen", baseRoute = "registration_screen") {
        /**
         * Returns the companion itself, not DefaultInstance, even though the two share the same
         * route strings.
         */
        val INSTANCE: RegistrationSimpleScreen get() = this
    }
}
