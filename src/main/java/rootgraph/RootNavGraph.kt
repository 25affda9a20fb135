package rootgraph

import de.brinolia.wl.ui.ApartmentSearchAreaGraph
import de.brinolia.wl.ui.AreaNavGraph
import de.brinolia.wl.ui.ContractAreaGraph
import de.brinolia.wl.ui.StartGraph

/** The app's root graph: the start area and the two signed-in areas. */
object RootNavGraph {
    val root = AreaNavGraph(
        "root",
        { StartGraph.root },
        { emptyList() },
        { listOf(StartGraph.root, ContractAreaGraph.root, ApartmentSearchAreaGraph.root) },
    )
}
