package payments

import androidx.compose.ui.node.emitNode
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/** The payments tab of the contract area and of the former renter area. */
object PaymentsScreenDestination : DirectionDestinationSpec {
    override val route: String = "payments_screen"

    override fun DestinationScope<Unit>.Content() {
        emitNode(null, "Screen", info = mapOf("route" to route))
    }
}
