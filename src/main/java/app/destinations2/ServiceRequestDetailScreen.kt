/*
 * Declares the service request detail destination, keyed by a single required serviceId path
 * segment. createRoute builds the outgoing Direction and argsFrom parses the segment back,
 * throwing when it is absent. Content shows MiniRegistrationContent without reading the id.
 */
package app.destinations2

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.i0_2
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import de.brinolia.wl.ui.contractarea.service.detail.ServiceRequestDetailArgs
import requests.MiniRegistrationContent
import util.encodeUriArg

object ServiceRequestDetailScreen : DestinationsSpec<ServiceRequestDetailArgs> {
    /**
     * serviceId is a path segment, so a route without it does not match this destination.
     */
    override val route = "service_request_detail_screen/{serviceId}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("serviceId") { type = NavType.StringType })
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
    override val style: DestinationStyle
        get() = DestinationStyle.Default

    /**
     * A null bundle or an absent serviceId throws a RuntimeException.
     */
    override fun argsFrom(bundle: Bundle?): ServiceRequestDetailArgs =
        ServiceRequestDetailArgs(serviceId = bundle?.let { i0_2.j.a("serviceId", it) }
            ?: throw RuntimeException("'serviceId' argument is mandatory, but was not present!"))

    override val baseRoute = "service_request_detail_screen"

    /**
     * The Direction to the detail of [serviceId]. With [encoded] the id is URI-encoded and an empty
     * or placeholder id gets its %02...%03 marker; without, the id goes into the route as it is.
     */
    fun createRoute(serviceId: String, encoded: Boolean): Direction = Direction(
        "service_request_detail_screen/" + when {
            // Unencoded mode returns the id before any other check, so createRoute("", false)
            // yields service_request_detail_screen/ with an empty segment.
            !encoded -> serviceId
            "{serviceId}" == serviceId -> "%02def%03" + encodeUriArg(serviceId)
            // Example: createRoute("", true) gives service_request_detail_screen/%02%03, whereas
            // "ab" goes through encodeUriArg.
            serviceId.isEmpty() -> "%02%03"
            else -> encodeUriArg(serviceId)
        }
    )

    @Composable
    override fun DestinationScope<ServiceRequestDetailArgs>.Content() {
        MiniRegistrationContent()
    }
}
