package confirmation

import composeslot.ComposeSlot
import composeslot.button
import composeslot.node
import composeslot.res
import composeslot.text
import composeslot.toggle
import de.brinolia.wl.R
import de.brinolia.wl.functionality.shared.contract.conclusion.entities.ProspectCollectionConfirmationItem
import de.brinolia.wl.ui.contractarea.common.state.ConfirmationContentState
import de.brinolia.wl.ui.contractarea.common.state.ConfirmationScreenState

/**
 * The body of a collection step's confirmation under pull-to-refresh: its title, one checkbox per
 * statement (a tap hands the item to [onItemCheckedChange]), the document link and the confirm
 * button, enabled once every statement is ticked and nothing is loading.
 */
class ConfirmationContent(
    private val screenState: ConfirmationScreenState,
    private val onRefresh: () -> Unit,
    private val isLoading: Boolean,
    private val onDocumentClick: () -> Unit,
    private val onConfirmClick: () -> Unit,
    private val onItemCheckedChange: (ProspectCollectionConfirmationItem) -> Unit,
) : ComposeSlot() {
    override fun content(scope: Any?) {
        val refreshing = screenState is ConfirmationContentState && screenState.isRefreshing
        node("PullRefreshBox", info = mapOf("refreshing" to refreshing, "onRefresh" to onRefresh)) {
            val state = screenState as? ConfirmationContentState ?: return@node
            node("Column") {
                text(state.data.title)
                for (item in state.data.items) {
                    toggle("Checkbox", item.text, item.isChecked, { _: Boolean -> onItemCheckedChange(item) })
                }
                button(null, onDocumentClick, kind = "Link")
                button(res(R.string.general_ok), onConfirmClick, enabled = state.data.canConfirm && !isLoading)
            }
        }
    }
}
