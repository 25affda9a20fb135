package services

import androidx.compose.ui.node.emitNode
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/** The services tab of the contract area (services, requests and contacts). */
object ServiceTabScreenDestination : DirectionDestinationSpec {
    override val route: String = "service_tab_screen"

    override fun DestinationScope<Unit>.Content() {
        emitNode(null, "Screen", info = mapOf("route" to route))
    }
}

/** The list of services. */
object ServicesScreenDestination : DirectionDestinationSpec {
    override val route: String = "services_screen"

    override fun DestinationScope<Unit>.Content() {
        emitNode(null, "Screen", info = mapOf("route" to route))
    }
}
