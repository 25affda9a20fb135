package de.brinolia.wl.ui.contractarea.more.state

import androidx.lifecycle.ViewModel
import de.brinolia.wl.ui.common.ScreenAction
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator

/** The "more" tab of the contract area: its entries navigate, [onClose] leaves it. */
class MoreViewModel(val navigator: Navigator) : ViewModel() {
    val dialogVisible = MutableStateFlow(false)
    val onClose = ScreenAction {
        dialogVisible.value = false
        navigator.navigateUp()
    }
}
