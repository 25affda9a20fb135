package de.brinolia.wl.ui.apartmentsearcharea.more

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.screens2.MoreScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.ui.apartmentsearcharea.more.state.MoreUiState
import de.brinolia.wl.ui.apartmentsearcharea.more.state.MoreViewModel
import info.uiButton
import info.uiNode
import navtarget.Url

/** The More tab of the apartment search area. */
object MoreScreenDestination : DirectionDestinationSpec {
    override val route: String = "apartment_search_more_screen"

    override fun DestinationScope<Unit>.Content() {
        uiNode("Screen", info = mapOf("route" to route)) { MoreTabContent() }
    }
}

/** The menu (MoreScreen) and the server's further entries, each a link that the menu's own click opens (a Url target). */
@Composable
internal fun MoreTabContent() {
    MoreScreen()
    val menu = hiltViewModel<MoreViewModel>().uiState.collectAsState().value
    (menu as? MoreUiState)?.entries?.forEach { entry ->
        val url = entry.url ?: return@forEach
        @Suppress("UNCHECKED_CAST")
        uiButton(entry.title, { (menu.onClick as (Any?) -> Any?)(Url(url)) }, kind = "ListItem")
    }
}
