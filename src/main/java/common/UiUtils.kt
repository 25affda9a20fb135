package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode
import viewstate.ViewState

object UiUtils {
    /** A screen state shown as its text. */
    @JvmStatic
    fun ViewStateContent(state: ViewState, composer: Composer?, changed: Int) {
        emitNode(composer, "Text", info = mapOf("text" to state.toString(), "state" to state))
    }
}
