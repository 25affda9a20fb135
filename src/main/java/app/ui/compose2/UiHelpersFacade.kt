package app.ui.compose2

import androidx.compose.runtime.o_2
import androidx.compose.ui.r_2
import androidx.hilt.navigation.compose.hiltViewModel
import de.brinolia.wl.ui.contract.offers.state.AlroLiaViewModel
import info.uiButton
import info.uiNode
import info.uiText
import servicerequests.DataItem

/** The composables of UiHelpers.kt, and the contract offer page, under the name their callers use. */
object UiHelpers {
    @JvmStatic
    fun ServiceRequestCard(modifier: r_2, serviceRequest: DataItem, onClick: (DataItem) -> Unit, composer: o_2, changed: Int) =
        app.ui.compose2.ServiceRequestCard(modifier, serviceRequest, onClick, composer, changed)

    /**
     * A contract offer shown as a web page: back, the [title], the page at [lightThemeUrl] (the
     * app has no dark theme, so [darkThemeUrl] is kept for it), and [externalUrl] to open outside.
     */
    fun AlroLiaContent(title: String?, lightThemeUrl: String?, darkThemeUrl: String?, externalUrl: String?, viewModel: AlroLiaViewModel?) {
        val vm = viewModel ?: hiltViewModel<AlroLiaViewModel>()
        uiNode("Column") {
            uiNode("TopBar") {
                uiButton(null, { vm.navigateBack() }, kind = "NavigationIcon")
                uiText(title)
            }
            uiNode("WebView", info = mapOf("url" to lightThemeUrl, "darkUrl" to darkThemeUrl))
            if (externalUrl != null) uiNode("Link", info = mapOf("url" to externalUrl))
        }
    }
}
