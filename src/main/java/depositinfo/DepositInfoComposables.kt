package depositinfo

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode
import de.brinolia.wl.ui.contract.deposit.state.DepositInfoState

object DepositInfoComposables {
    /** The deposit hints and, when there is one, the link that downloads the deposit statement. */
    @JvmStatic
    fun DepositInfoContent(state: DepositInfoState, composer: Composer?, changed: Int) {
        emitNode(composer, "Column") {
            state.text?.let { emitNode(composer, "Text", info = mapOf("text" to it)) }
            if (state.downloadUrl != null) {
                emitNode(composer, "Link", info = mapOf("text" to (state.downloadLabel ?: state.downloadUrl), "url" to state.downloadUrl))
            }
        }
    }
}
