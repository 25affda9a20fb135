package statuscontent

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import conclusion.ItemStatus
import de.brinolia.wl.R
import de.brinolia.wl.ui.apartmentsearcharea.saved.SavedStateCallbackDispatcher
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionFalse
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusActions
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusSectionState
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusViewModel
import info.uiButton
import info.uiNode
import info.uiText

object ConclusionStatusContent {
    /**
     * The contract conclusion's status screen of [viewModel]: its steps from the server, each
     * opening its own screen (dispatcher 20), with close and retry; [showTopBar] adds the top bar.
     */
    @JvmStatic
    fun Content(viewModel: ConclusionStatusViewModel?, showTopBar: Boolean, composer: Any?, changed: Int) {
        val model = viewModel!!
        // Loaded again on each return, so a step finished meanwhile shows as done.
        DisposableEffect(model) {
            model.load()
            onDispose { }
        }
        val state = model.screenState.collectAsState().value
        val onItemClick = SavedStateCallbackDispatcher(1, model, ConclusionStatusActions::class.java, "onItemClick", "onItemClick(Ljava/lang/Object;)V", 0, 20)
        uiNode("Screen", info = mapOf("route" to "conclusion_status_screen")) {
            if (showTopBar) uiNode("TopBar") {
                uiButton(null, { model.closeAction.trigger() }, kind = "IconButton")
                uiText(stringResource(R.string.conclusion_scaffold_title))
            }
            uiText(stringResource(R.string.conclusion_status_header))
            when (state) {
                is ConclusionStatusSectionState -> for (item in state.items) {
                    uiNode("ListItem", info = mapOf("onClick" to { onItemClick(item.event) }, "checked" to (item.status == ItemStatus.DONE))) {
                        uiText(item.title)
                        uiText(item.description)
                    }
                }
                ConclusionFalse -> uiButton(stringResource(R.string.retry_status_button), { model.retryAction.trigger() })
                else -> Unit
            }
        }
    }
}
