/*
 * Registers the search info screen under a fixed route. Its content is a single screen node tagged
 * with that route.
 */
package searchinfo

import androidx.compose.ui.node.emitNode
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/** The screen explaining the apartment search. */
object SearchInfoScreenDestination : DirectionDestinationSpec {
    override val route: String = "search_info_screen"

    override fun DestinationScope<Unit>.Content() {
        emitNode(null, "Screen", info = mapOf("route" to route))
    }
}
