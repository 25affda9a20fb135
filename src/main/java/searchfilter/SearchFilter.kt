package searchfilter

import androidx.compose.ui.node.emitNode
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/** The filter values chosen on the filter screen, to apply to the apartment search. */
data class ApartmentFilterRequest(val filters: Map<String, String> = emptyMap())

/** The apartment search filter screen. */
object SearchFilterScreenDestination : DirectionDestinationSpec {
    override val route: String = "search_filter_screen"

    override fun DestinationScope<Unit>.Content() {
        emitNode(null, "Screen", info = mapOf("route" to route))
    }
}
