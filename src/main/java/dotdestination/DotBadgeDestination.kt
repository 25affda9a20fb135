package dotdestination

import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import de.brinolia.wl.ui.apartmentsearcharea.more.MoreTabContent
import de.brinolia.wl.ui.contractarea.more.state.MoreViewModel
import info.uiButton
import info.uiNode
import ui.actions.ActionInvoker

/** The menu of the contract area (the bar's More entry, which shows a dot while something new waits there). */
object DotBadgeDestination : DirectionDestinationSpec {
    override val route: String = "more_screen"

    override fun DestinationScope<Unit>.Content() {
        val contractMore = hiltViewModel<MoreViewModel>()
        uiNode("Screen", info = mapOf("route" to route)) {
            MoreTabContent()
            // The contract area's offers (ActionInvoker 25 opens the offer list). Its other targets
            // (20 login, 21 settings, 22-24 legal texts, 26 success) have no branch in NavigationHandler.
            val openOffers = ActionInvoker(0, contractMore, MoreViewModel::class.java, "onOffersClick", "onOffersClick()V", 0, 25)
            uiButton(stringResource(R.string.offers_section_default_title), openOffers, kind = "ListItem")
            // No screen of the first commit sends these targets; the handler and the graph open them.
            uiButton(stringResource(R.string.district_title), { contractMore.navigator.navigate(navtarget.District) }, kind = "ListItem")
            uiButton(stringResource(R.string.surveys_title), { contractMore.navigator.navigate(navtarget.Surveys) }, kind = "ListItem")
            uiButton(stringResource(R.string.room_climate_header), { contractMore.navigator.navigate("room_climate_screen") }, kind = "ListItem")
        }
    }
}
