package offerscreens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import dataitems.DataItem
import de.brinolia.wl.ui.state.OffersScreenState
import info.uiNode
import info.uiText
import offers.OffersState

object UiHelpers {
    /** The app's nav host, driven by [events]; [resetIdentityLock] runs where the identity lock ends. */
    @JvmStatic
    fun OffersNavHost(events: OffersState, viewModel: OffersScreenState?, resetIdentityLock: Function0<*>, composer: Composer?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        app.ui.compose2.OffersNavHost(events, viewModel, resetIdentityLock as () -> Unit, composer as o_2, changed)
    }

    /** A request as a card: its title and subtitle; a click hands the request to [onClick]. */
    @JvmStatic
    fun ServiceRequestCard(modifier: Modifier?, item: DataItem, onClick: Function1<*, *>, composer: Composer?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val click = onClick as (Any?) -> Any?
        uiNode("Card", modifier, mapOf("onClick" to { click(item) })) {
            uiText(item.title)
            uiText(item.subtitle)
        }
    }
}
