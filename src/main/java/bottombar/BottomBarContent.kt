package bottombar

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.util.NavigationStateContent
import com.ramcosta.composedestinations.spec.a_2
import composeslot.ComposeSlot
import de.brinolia.wl.ui.state.MainUiState
import de.brinolia.wl.ui.state.MainViewModel

/**
 * The main screen's bottom bar ([variant] 14): the main state's navigation state drawn for the
 * current destination; a tap goes to the main view model.
 */
class BottomBarContent(val variant: Int, private val navController: NavHostController, private val uiState: State<*>) : ComposeSlot() {
    override fun content(scope: Any?) {
        val state = uiState.value as? MainUiState ?: return
        val current = navController.currentDestination?.content as? a_2 ?: return
        val viewModel = hiltViewModel<MainViewModel>()
        NavigationStateContent(state.navigationState, current, Modifier, viewModel::onItemClick)
    }
}
