package bottombar

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import composeslot.ComposeSlot
import composeslot.button
import composeslot.node
import composeslot.res
import de.brinolia.wl.ui.state.MainUiState
import de.brinolia.wl.ui.state.RenterStateItem

/**
 * The main screen's bottom bar ([variant] 14): shown while the main state's navigation state has
 * tabs; one entry per tab, selected while the current destination lies in the tab's graph. A tap
 * opens the tab's graph, restoring where it was left.
 */
class BottomBarContent(val variant: Int, private val navController: NavHostController, private val uiState: State<*>) : ComposeSlot() {
    override fun content(scope: Any?) {
        val bar = (uiState.value as? MainUiState)?.navigationState as? RenterStateItem ?: return
        val current = navController.currentDestination?.content
        node("NavigationBar") {
            for (item in bar.items) {
                val selected = item.navGraph.destinationsByRoute.containsValue(current)
                node("NavigationItem", info = mapOf("selected" to selected, "icon" to item.iconRes)) {
                    button(res(item.labelRes), {
                        navController.navigate(item.navGraph.a()) {
                            launchSingleTop = true
                            restoreState = true
                        }
                    })
                }
            }
        }
    }
}
