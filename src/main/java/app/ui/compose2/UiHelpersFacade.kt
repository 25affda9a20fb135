package app.ui.compose2

import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.r_2
import de.brinolia.wl.ui.contract.offers.state.AlroLiaViewModel
import servicerequests.DataItem

/** The composables of UiHelpers.kt, and the contract offer page, under the name their callers use. */
object UiHelpers {
    @JvmStatic
    fun ServiceRequestCard(modifier: r_2, serviceRequest: DataItem, onClick: (DataItem) -> Unit, composer: o_2, changed: Int) =
        app.ui.compose2.ServiceRequestCard(modifier, serviceRequest, onClick, composer, changed)

    /** A contract offer shown as a web page: the original route with the view model of the destination. */
    fun AlroLiaContent(title: String?, lightThemeUrl: String?, darkThemeUrl: String?, externalUrl: String?, viewModel: AlroLiaViewModel?) =
        app.ui.compose2.AlroLiaRoute(title, lightThemeUrl, darkThemeUrl, externalUrl, viewModel, s_2.current(), 0)
}
