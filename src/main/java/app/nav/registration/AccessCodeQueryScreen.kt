/*
 * Defines a navigation destination for the access code query step. It carries one boolean
 * argument, isStartScreenSkipped, as a query parameter of its route. When the route matches, the
 * navigation library stores the parsed value in a Bundle. argsFrom turns that Bundle back into
 * RegistrationAccessCodeQueryNavArgs, and Content then shows RegistrationRoute.
 */
package app.nav.registration

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.ui.accesscode.RegistrationRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import de.brinolia.wl.ui.registration.state.RegistrationAccessCodeQueryNavArgs
import support.AppHelpers

object AccessCodeQueryScreen : AppDestination<RegistrationAccessCodeQueryNavArgs> {
    override val route: String = ROUTE

    /**
     * The argument name must equal the placeholder inside ROUTE, so the parsed value lands under
     * the same Bundle key that argsFrom reads.
     */
    override val arguments: List<NamedNavArgument> = listOf(
        navArgument(name = IS_START_SCREEN_SKIPPED) {
            type = NavType.BoolType
        },
    )

    override val deepLinks: List<NavDeepLink> = listOf()

    override val style: DestinationStyle = DestinationStyle.Default

    @Composable
    override fun DestinationScope<RegistrationAccessCodeQueryNavArgs>.Content() {
        RegistrationRoute()
    }

    /**
     * Throws when the bundle is null or the lookup gives null. A stored false is kept, because
     * only a null result reaches the elvis throw.
     */
    override fun argsFrom(bundle: Bundle?): RegistrationAccessCodeQueryNavArgs {
        return RegistrationAccessCodeQueryNavArgs(
            isStartScreenSkipped = bundle?.let { AppHelpers.booleanNavType[it, IS_START_SCREEN_SKIPPED] }
                ?: throw RuntimeException("'isStartScreenSkipped' argument is not mandatory and not nullable but was not present!"),
        )
    }

    override val baseRoute: String = ROUTE_BASE

    private const val IS_START_SCREEN_SKIPPED: String = "isStartScreenSkipped"
    private const val ROUTE_BASE: String = "registration_completion_access_code_query_screen"
    /**
     * Expands to
     * registration_completion_access_code_query_screen?isStartScreenSkipped={isStartScreenSkipped},
     * so the flag travels as a query parameter rather than a path segment.
     */
    private const val ROUTE: String = "$ROUTE_BASE?$IS_START_SCREEN_SKIPPED={$IS_START_SCREEN_SKIPPED}"
}
