/*
 * Defines the service screen destination: a route template with two query arguments, a builder for
 * concrete routes, and a parser that reads the arguments back. createRoute serializes the dialog
 * and tab through confirmationDialogType and serviceTabNavType. These are the same nav types that
 * arguments registers and parseArgs reads with, so a built route decodes back into the same
 * values.
 */
package app.destinations2

import android.os.Bundle
import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.result.m_2
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.c_2
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceScreenNavArgs
import navtypes.confirmationDialogType
import navtypes.serviceTabNavType
import servicetabs.ServiceConfirmationDialog
import servicetabs.ServiceTab
import util.encodeUriArg

object ServiceOverviewDestination : DestinationsSpec<ServiceScreenNavArgs> {

    // The selected tab is always the user request tab.
    fun createRoute(
        confirmationDialog: ServiceConfirmationDialog?,
    ): Direction
    = Direction("service_screen?confirmationDialog=${
            confirmationDialogType.serializer.toRouteString(confirmationDialog).encodeUriArg()
    }&selectedTab=${serviceTabNavType.serializeValue(ServiceTab.USER_REQUEST)}")

    /**
     * Both arguments are query parameters with defaults, so the route still matches when either
     * one is absent.
     */
    override val route = "service_screen?confirmationDialog={confirmationDialog}&selectedTab={selectedTab}"

    // The argument configurations are shared lambdas typed as Function1<Any?, Any?>.
    @Suppress("UNCHECKED_CAST")
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("confirmationDialog", NavArgumentConfigurator(0) as (NavArgumentBuilder.() -> Unit)),
            navArgument("selectedTab", NavArgumentConfigurator(1) as (NavArgumentBuilder.() -> Unit)),
        )

    override val deepLinks = emptyList<NavDeepLink>()

    override val bottomBar = c_2

    /**
     * With a null bundle the dialog becomes null, but the selectedTab lookup throws because the
     * tab may not be null.
     */
    override fun parseArgs(bundle: Bundle?): ServiceScreenNavArgs =
        ServiceScreenNavArgs(
            confirmationDialog = if (bundle != null) confirmationDialogType.get("confirmationDialog", bundle) else null,
            selectedTab = (if (bundle != null) serviceTabNavType.get("selectedTab", bundle) else null)
                ?: throw RuntimeException("'selectedTab' argument is not mandatory and not nullable but was not present!"),
        )

    @Composable
    override fun DestinationScope<ServiceScreenNavArgs>.Content() {
        val backStackEntry = navBackStackEntry
        // Keying remember on the back stack entry builds a new m_2 only when the entry changes,
        // not on every recomposition.
        val resultListener = remember(backStackEntry) { m_2(backStackEntry) }
        b_2.w(resultListener, null, null, null)
    }

    override val name = "service_screen"
}
