package services

import android.support.v4.media.session.b_2
import androidx.compose.runtime.remember
import androidx.navigation.NamedNavArgument
import app.destinations2.ServiceOverviewDestination
import app.destinations2.w
import com.ramcosta.composedestinations.result.m_2
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * The services tab of the contract area (services, requests and contacts): the service overview,
 * with the overview's arguments at their defaults (the user's requests, no dialog). It has the
 * overview's route, so a sent request, which pops up to the overview, replaces it.
 */
object ServiceTabScreenDestination : DirectionDestinationSpec {
    override val route: String = ServiceOverviewDestination.route

    override val arguments: List<NamedNavArgument> get() = ServiceOverviewDestination.arguments

    override fun DestinationScope<Unit>.Content() {
        val backStackEntry = navBackStackEntry
        val resultListener = remember(backStackEntry) { m_2(backStackEntry) }
        b_2.w(resultListener, null, null, null)
    }
}

/** The list of services: the service overview, as the services tab shows it. */
object ServicesScreenDestination : DirectionDestinationSpec {
    override val route: String = "services_screen"

    override val arguments: List<NamedNavArgument> get() = ServiceOverviewDestination.arguments

    override fun DestinationScope<Unit>.Content() {
        val backStackEntry = navBackStackEntry
        val resultListener = remember(backStackEntry) { m_2(backStackEntry) }
        b_2.w(resultListener, null, null, null)
    }
}
