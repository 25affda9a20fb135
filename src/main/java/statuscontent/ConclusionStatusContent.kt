package statuscontent

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusViewModel

object ConclusionStatusContent {
    /** The contract conclusion's status screen of [viewModel]; [showTopBar] adds the top bar. */
    @JvmStatic
    fun Content(viewModel: ConclusionStatusViewModel?, showTopBar: Boolean, composer: Any?, changed: Int) {
        emitNode(composer as Composer?, "Screen", info = mapOf("route" to "conclusion_status_screen", "viewModel" to viewModel)) {
            if (showTopBar) emitNode(null, "TopBar")
        }
    }
}
