package blockusers

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import de.brinolia.wl.R
import navigationevent.Navigator
import topbar.TopBars

/** The settings page of the users the user blocked in the district chat. */
class BlockUserViewModel(val navigator: Navigator) : ViewModel() {
    fun navigateUp() = navigator.navigateUp()
}

fun BlockUserRoute(viewModel: BlockUserViewModel?, composer: Any?, changed: Int) {
    val model = viewModel ?: hiltViewModel<BlockUserViewModel>()
    val c = composer as Composer?
    emitNode(c, "Screen", info = mapOf("route" to "settings_block_users_screen")) {
        TopBars.TopBar(
            null, stringResource(R.string.settings_block_users_title),
            { TopBars.BackNavigationBar(true, model::navigateUp, c, 0, 0) }, null, null, c, 0, 0,
        )
        emitNode(c, "Text", info = mapOf("text" to stringResource(R.string.settings_block_users_empty)))
    }
}
