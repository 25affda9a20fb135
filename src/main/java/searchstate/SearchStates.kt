package searchstate

import app.destinations.StartListState
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.ui.apartmentsearcharea.start.model.ApartmentSearchTabType
import model.Apartment

/** What the apartment search screen shows. */
sealed interface ApartmentSearchState

object ApartmentSearchLoading : ApartmentSearchState

/**
 * The search is set up; [isLoading] while results load, [error] a failed load shown over them.
 * The results show as [selectedTab] says, the user's saved objects ([favorites], by id) marked;
 * [sortSheet] is the open sort sheet, [markerItems] the apartments of the map marker tapped;
 * the dialogs asking for location access and for a login.
 */
data class ApartmentSearchLoaded(
    val error: LoadingError? = null,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val selectedTab: ApartmentSearchTabType = ApartmentSearchTabType.LIST,
    val favorites: Set<String> = emptySet(),
    val sortSheet: SortSheet? = null,
    val markerItems: List<Apartment>? = null,
    val permissionRationale: Boolean = false,
    val loginDialog: Boolean = false,
) : ApartmentSearchState

typealias SearchLoaded = ApartmentSearchLoaded

/** The sort sheet: its [options], choosing one, closing it, and going back to the server's order. */
data class SortSheet(val options: StartListState, val onSelect: (Any?) -> Unit, val onDismiss: () -> Unit, val onReset: () -> Unit)
