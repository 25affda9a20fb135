/*
 * Defines the termination confirmation destination, which has one description query parameter,
 * configured by NavArgumentConfigurator index 2 as a nullable string. Unlike the other
 * destinations it has no createRoute. parseArgs returns a null description when there is no
 * bundle.
 */
package app.destinations2

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLink
import androidx.navigation.i0_2
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.c_2
import terminationargs.TerminationConfirmationNavArgs
import terminationscreen.ServiceScreen

object TerminationConfirmationDestination : DestinationsSpec<TerminationConfirmationNavArgs> {

    /**
     * The single placeholder is a query parameter, not a path segment.
     */
    override val route = "termination_confirmation_screen?description={description}"

    // The argument configuration is a shared lambda typed as Function1<Any?, Any?>.
    @Suppress("UNCHECKED_CAST")
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("description", NavArgumentConfigurator(2) as (NavArgumentBuilder.() -> Unit)),
        )

    override val deepLinks = emptyList<NavDeepLink>()

    override val bottomBar = c_2

    /**
     * The bundle value is cast to String?, so a value that is absent or null stays null rather
     * than throwing.
     */
    override fun parseArgs(bundle: Bundle?): TerminationConfirmationNavArgs =
        TerminationConfirmationNavArgs(
            description = if (bundle != null) i0_2.j.a("description", bundle) as String? else null
        )

    @Composable
    override fun DestinationScope<TerminationConfirmationNavArgs>.Content() {
        // ServiceScreen receives null, not the parsed description.
        ServiceScreen(null)
    }

    override val name = "termination_confirmation_screen"

}
