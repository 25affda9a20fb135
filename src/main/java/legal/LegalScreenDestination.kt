package legal

import androidx.compose.ui.node.emitNode
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/** The legal information screen (imprint, privacy, licences). */
object LegalScreenDestination : DirectionDestinationSpec {
    override val route: String = "legal_screen"

    override fun DestinationScope<Unit>.Content() {
        emitNode(null, "Screen", info = mapOf("route" to route))
    }
}
