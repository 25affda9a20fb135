package login

import androidx.compose.ui.node.emitNode
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/** The login screen. */
object LoginScreenDestination : DirectionDestinationSpec {
    override val route: String = "login_screen"

    override fun DestinationScope<Unit>.Content() {
        emitNode(null, "Screen", info = mapOf("route" to route))
    }
}
