/*
 * Defines the service request destination, whose single requestCatalogType argument is a path
 * segment rather than a query parameter. createRoute serializes the catalog type with
 * requestCatalogTypeNavType, the same nav type that the argument declares and parseArgs reads
 * with. A route built this way therefore decodes back into ServiceRequestNavArgs.
 */
package app.destinations2

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.c_2
import navtypes.requestCatalogTypeNavType
import requestargs.ServiceRequestNavArgs
import requestcatalog.RequestCatalogType
import requestscreen.ServiceRequestRoute

object ServiceRequestDestination : DestinationsSpec<ServiceRequestNavArgs> {

    fun createRoute(
        requestCatalogType: RequestCatalogType,
    ): Direction
    = Direction("service_request_screen/${requestCatalogTypeNavType.serializeValue(requestCatalogType)}")

    override val route = "service_request_screen/{requestCatalogType}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("requestCatalogType") {
                // Setting only a type, with no default, keeps the argument required, which matches
                // its place in the path.
                type = requestCatalogTypeNavType
            },
        )

    override val deepLinks = emptyList<NavDeepLink>()

    override val bottomBar = c_2

    /**
     * A null bundle or a missing value throws instead of building arguments that have no catalog
     * type.
     */
    override fun parseArgs(bundle: Bundle?): ServiceRequestNavArgs =
        ServiceRequestNavArgs(
            (if (bundle != null) requestCatalogTypeNavType.get("requestCatalogType", bundle) else null)
                ?: throw RuntimeException("'requestCatalogType' argument is mandatory, but was not present!"),
        )

    @Composable
    override fun DestinationScope<ServiceRequestNavArgs>.Content() {
        // The parsed arguments are not passed on here; the route is given only null.
        ServiceRequestRoute(null)
    }

    override val name = "service_request_screen"
}
