package de.brinolia.wl.ui.state

import badgecount.BadgeCounter
import com.ramcosta.composedestinations.spec.l_2
import de.brinolia.wl.R
import de.brinolia.wl.ui.ApartmentSearchAreaGraph
import de.brinolia.wl.ui.ContractAreaGraph
import de.brinolia.wl.ui.apartmentsearcharea.more.MoreScreenDestination
import formerrenter.HomeDestination
import navtarget.ApartmentSearchTabs
import navtarget.ContractAreaTabs
import navtarget.FormerRenterTabs
import renter.RenterHomeDestination

/** What the main screen's bottom bar shows. */
interface NavigationState

/** No bottom bar (start, registration and other full screens). */
object NoNavigationState : NavigationState

/** Home of a prospect, or of a renter whose contracts could not be loaded: the apartment search area's bar. */
object DefaultHomeState : RenterStateItem {
    override val items get() = apartmentSearchItems
    override val route: Any get() = ApartmentSearchAreaGraph.root
}

/** Home of a guest: the apartment search area's bar. */
object GuestHomeState : RenterStateItem {
    override val items get() = apartmentSearchItems
    override val route: Any get() = ApartmentSearchAreaGraph.root
}

/** A bottom-bar entry: the tab's nav graph, its icon and its label; a click sends [target] to the navigator. */
data class NavigationItem(val navGraph: l_2, val iconRes: Int, val labelRes: Int, val target: Any = navGraph)

/** A state with a bottom bar: its [items] and the home [route] the bar belongs to. */
interface RenterStateItem : NavigationState {
    val items: List<NavigationItem>
    val route: Any

    /** Whether [destination] lies in one of the bar's tabs, so the bar is shown there. */
    fun matches(destination: Any?): Boolean = items.any { it.navGraph.destinationsByRoute.containsValue(destination) }
}

/** The same bar-owning state under the name the route content takes. */
interface RouteState : RenterStateItem

/** A current renter's bar, as RenterStateFlow builds it for every contract not terminated. */
typealias ActiveRenterState = RenterState

data class RenterWithFormerContractState(val badgeCounts: BadgeCounter) : RouteState {
    override val items = renterItems
    override val route = RenterHomeDestination
}

val renterItems: List<NavigationItem> by lazy {
    listOf(
        NavigationItem(ContractAreaGraph.startTab, R.drawable.icon_contract_grey, R.string.tab_start, ContractAreaTabs.Start),
        NavigationItem(ContractAreaGraph.contractDetailsTab, R.drawable.icon_chapter_list, R.string.tab_contract_area, ContractAreaTabs.ContractDetails),
        NavigationItem(ContractAreaGraph.paymentsTab, R.drawable.icon_chapter_list, R.string.tab_payments, ContractAreaTabs.Payments),
        NavigationItem(ContractAreaGraph.servicesTab, R.drawable.icon_appointment, R.string.tab_services, ContractAreaTabs.Services),
        NavigationItem(ContractAreaGraph.inboxTab, R.drawable.icon_chapter_list, R.string.tab_inbox, ContractAreaTabs.Inbox),
        NavigationItem(ApartmentSearchAreaGraph.root, R.drawable.icon_search, R.string.tab_apartment_search, ApartmentSearchTabs.Start),
        NavigationItem(ContractAreaGraph.moreTab, R.drawable.icon_chapter_list, R.string.tab_more),
    )
}

/** The apartment search area's tabs (NavigationHandler's ApartmentSearchTabs) and its More tab. */
val apartmentSearchItems: List<NavigationItem> by lazy {
    listOf(
        NavigationItem(ApartmentSearchAreaGraph.startTab, R.drawable.icon_search, R.string.tab_apartment_search, ApartmentSearchTabs.Start),
        NavigationItem(ApartmentSearchAreaGraph.savedTab, R.drawable.icon_chapter_list, R.string.uiapt_saved_title, ApartmentSearchTabs.Saved),
        NavigationItem(ApartmentSearchAreaGraph.appointmentsTab, R.drawable.icon_appointment, R.string.uiapt_appointments_title, ApartmentSearchTabs.Appointments),
        NavigationItem(ApartmentSearchAreaGraph.moreTab, R.drawable.icon_chapter_list, R.string.tab_more, MoreScreenDestination),
    )
}

val formerRenterItems: List<NavigationItem> by lazy {
    listOf(
        NavigationItem(ContractAreaGraph.formerRenterStartTab, R.drawable.icon_contract_grey, R.string.tab_start, ContractAreaTabs.FormerRenterStart),
        NavigationItem(ContractAreaGraph.paymentsTab, R.drawable.icon_chapter_list, R.string.tab_payments, FormerRenterTabs.Payments),
        NavigationItem(ContractAreaGraph.inboxTab, R.drawable.icon_chapter_list, R.string.tab_inbox, ContractAreaTabs.Inbox),
        NavigationItem(ContractAreaGraph.moreTab, R.drawable.icon_chapter_list, R.string.tab_more),
    )
}

/** Which area a destination belongs to, for tab navigation. */
enum class TabAreas { ApartmentSearch, ContractArea, Other }

/** A graph a tab or area can be left through. */
data class TabRoute(val graph: l_2)

object TabGraphs {
    val tabRoutes: List<TabRoute> get() = (renterItems + formerRenterItems).map { TabRoute(it.navGraph) }.distinct()
    val contractAreaRoutes: List<TabRoute> get() = listOf(TabRoute(ContractAreaGraph.root))
    val searchAreaRoutes: List<TabRoute> get() = listOf(TabRoute(ApartmentSearchAreaGraph.root))
}

/** Whether a tab was selected before, and where it was left, so its state can be restored. */
sealed interface TabState

object TabNone : TabState

data class TabSelected(val lastDestination: Any?) : TabState

/** Which kind of user is signed in; decides what home loads. */
enum class SessionKind { GUEST, RENTER, PROSPECT }

typealias LoadingStateKind = SessionKind

/** Whether the signed-in identity can be used. */
sealed interface IdentityState

enum class IdentityStatus : IdentityState { INITIAL, INVALID, UNDETERMINED }

object IdentityReady : IdentityState
