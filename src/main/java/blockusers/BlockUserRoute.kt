/*
 * Lists the users blocked in the district chat. The route does not read its viewModel parameter.
 * It takes a SettingsUsersState through hiltViewModel and collects that loader's state. It draws a
 * top bar with back navigation, then the users, an empty text, an error message or a progress
 * indicator.
 */
package blockusers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import de.brinolia.wl.R
import de.brinolia.wl.functionality.district.users.data.users.api.model.ApiDistrictUser
import de.brinolia.wl.ui.common.loading.refresh.RefreshError
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoaded
import de.brinolia.wl.ui.settings.state.SettingsUsersState
import navigationevent.Navigator
import topbar.TopBars

/** The settings page of the users the user blocked in the district chat. */
class BlockUserViewModel(val navigator: Navigator) : ViewModel() {
    fun navigateUp() = navigator.navigateUp()
}

/** The blocked users from the server, or the empty text when there are none. */
fun BlockUserRoute(viewModel: BlockUserViewModel?, composer: Any?, changed: Int) {
    // The data, and the navigator used for back, come from this Hilt view model.
    val model = hiltViewModel<SettingsUsersState>()
    val loaded = model.loader.state.collectAsState().value
    val c = composer as Composer?
    emitNode(c, "Screen", info = mapOf("route" to "settings_block_users_screen")) {
        TopBars.TopBar(
            null, stringResource(R.string.settings_block_users_title),
            { TopBars.BackNavigationBar(true, { model.navigator.navigateBack() }, c, 0, 0) }, null, null, c, 0, 0,
        )
        // Any state other than loaded or error shows progress.
        when (loaded) {
            is RefreshLoaded -> {
                // With an empty list only this text shows, since the loop below emits nothing.
                if (loaded.data.isEmpty()) emitNode(c, "Text", info = mapOf("text" to stringResource(R.string.settings_block_users_empty)))
                for (user: ApiDistrictUser in loaded.data) {
                    // Null name parts are dropped: a user with only a first name shows just that,
                    // and one with neither shows an empty row.
                    emitNode(c, "ListItem", info = mapOf("text" to listOfNotNull(user.firstName, user.lastName).joinToString(" ")))
                }
            }
            is RefreshError -> emitNode(c, "Text", info = mapOf("text" to loaded.reason.message))
            else -> emitNode(c, "Progress")
        }
    }
}
