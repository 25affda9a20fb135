/*
 * Defines the help success destination, which carries one text argument, description, as a query
 * parameter. buildRoute turns a description into a concrete route. argsFrom reads the value back
 * from the Bundle as a string into RegistrationHelpSuccessScreenNavArgs, and Content shows
 * HelpSuccessRoute.
 */
package app.nav.registration

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.ui.helpsuccess.HelpSuccessRoute
import app.util.encodeUriArg
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import de.brinolia.wl.ui.registration.state.RegistrationHelpSuccessScreenNavArgs
import wl.ui.composables.createRoute

object HelpSuccessScreen : AppDestination<RegistrationHelpSuccessScreenNavArgs> {
    override val route: String = ROUTE

    override val arguments: List<NamedNavArgument> = listOf(
        navArgument(name = DESCRIPTION) {
            type = U5.a_2.p
        },
    )

    override val deepLinks: List<NavDeepLink> = listOf()

    override val style: DestinationStyle = DestinationStyle.Default

    @Composable
    override fun DestinationScope<RegistrationHelpSuccessScreenNavArgs>.Content() {
        HelpSuccessRoute()
    }

    /**
     * A null bundle or a missing description throws a RuntimeException, so the args object always
     * receives a non-null string.
     */
    override fun argsFrom(bundle: Bundle?): RegistrationHelpSuccessScreenNavArgs {
        return RegistrationHelpSuccessScreenNavArgs(
            description = bundle?.let { NavType.StringType[it, DESCRIPTION] }
                ?: throw RuntimeException("'description' argument is not mandatory and not nullable but was not present!"),
        )
    }

    override val baseRoute: String = ROUTE_BASE

    // A value equal to the placeholder and an empty value are wrapped in %02...%03 markers
    fun buildRoute(description: String): Direction = createRoute(
        "$ROUTE_BASE?$DESCRIPTION=${
            if (description == "{$DESCRIPTION}") "%02def%03${encodeUriArg(description)}"
            else if (description.isEmpty()) "%02%03"
            else encodeUriArg(description)
        }",
    )

    /**
     * Serves as the query key and, wrapped in braces, as the literal placeholder that buildRoute
     * compares a description against. A description equal to "{description}" therefore takes
     * buildRoute's first branch instead of being sent as is.
     */
    private const val DESCRIPTION: String = "description"
    private const val ROUTE_BASE: String = "registration_help_success_screen"
    /**
     * Expands to registration_help_success_screen?description={description}, the same shape
     * buildRoute fills. Example: a description "x y" becomes ?description= followed by
     * encodeUriArg("x y").
     */
    private const val ROUTE: String = "$ROUTE_BASE?$DESCRIPTION={$DESCRIPTION}"
}
