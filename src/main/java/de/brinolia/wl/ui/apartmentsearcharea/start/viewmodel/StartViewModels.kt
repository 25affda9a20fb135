/*
 * Holds the apartment search's state and runs the search itself. ApartmentSearchViewModel keeps
 * one state flow that screen events change through update. Its filter, sort and refresh flows
 * combine into the paging flow that calls the search API, while favourites are loaded at start for
 * signed-in users and toggled through FavoritesApi. ApartmentSearchStartViewModel and
 * ApartmentSearchStartState back a start-results view, and small suspend function objects each do
 * one step on them: keep or navigate to a request, set results, a loading flag, a filter or a
 * page.
 */
package de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel

import androidx.lifecycle.ViewModel
import apartmentsearch.StartSearchRequest
import de.brinolia.wl.functionality.contract.additional.cost.PagingDataFlow
import de.brinolia.wl.ui.apartmentsearcharea.common.ScreenTrigger
import de.brinolia.wl.ui.apartmentsearcharea.start.model.ApartmentSearchTabType
import domain.ObjectId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.FavoritesApi
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api.ApartmentSearchApi
import de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api.model.ApiRentableObject
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.apartmentsearcharea.common.SessionInfo
import java.io.IOException
import navigationevent.Navigator
import navtarget.RentableObjectDetails
import searchfilter.ApartmentFilterRequest
import searchfilter.FilterResult
import app.destinations.StartListState
import de.brinolia.wl.R
import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.model.ApiFavoriteRentableObject
import de.brinolia.wl.ui.apartmentsearcharea.filter.state.FilterState
import de.brinolia.wl.ui.apartmentsearcharea.filter.state.ObjectFilter
import domain.NumberRange
import domain.ObjectType
import model.Apartment
import model.UsageType
import searchfilter.SearchFilterScreenDestination
import searchstate.ApartmentSearchLoaded
import searchstate.ApartmentSearchState
import searchstate.SortSheet

/** The orders the sort sheet offers for the results. */
enum class ApartmentSort(val label: Int) {
    /**
     * search sends each entry's name as the order parameter, so renaming an entry changes what the
     * API receives.
     */
    RENT_ASCENDING(R.string.uiapt_sort_rent_ascending),
    RENT_DESCENDING(R.string.uiapt_sort_rent_descending),
}

/**
 * The apartment search: its [state], the result pages for the [filter] the filter screen handed
 * back, in the [sort] order chosen; the result view, the sort sheet, the map marker's list, the
 * saved objects and the location permission. Opening the search field and objects navigate.
 */
class ApartmentSearchViewModel(
    val navigator: Navigator,
    private val searchApi: ApartmentSearchApi,
    private val favoritesApi: FavoritesApi,
    private val session: SessionInfo,
    initialState: ApartmentSearchState = ApartmentSearchLoaded(),
) : ViewModel() {
    /**
     * Every event method writes here through update; screens read only the read-only view below.
     */
    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<ApartmentSearchState> = mutableState.asStateFlow()
    val locationPermissionGranted = MutableStateFlow(false)
    val googleServicesConsent = MutableStateFlow(false)
    /**
     * Only a change of the value matters. A StateFlow drops a value equal to the current one, so a
     * counter is used to make every refresh emit.
     */
    val refreshTrigger = MutableStateFlow(0)

    /** The filter searched with (its city or postal code, rent, rooms and kind); null until the user searched. */
    val filter = MutableStateFlow<FilterState?>(null)
    /**
     * Null means no order parameter, because search passes order?.name.
     */
    val sort = MutableStateFlow<ApartmentSort?>(null)

    /** The apartments found, loaded again on each refresh. */
    val pagingData: PagingDataFlow = combine(filter.filterNotNull(), sort, refreshTrigger) { searched, order, _ ->
        PagingData<Any>(null) { PagingData.Page(search(searched, order), null) }
    }

    init {
        // The objects saved before are marked in the results.
        if (session.isLoggedIn) viewModelScope.launch {
            val saved = NetworkFlows.load({ it: List<ApiFavoriteRentableObject> -> it }, { favoritesApi.getFavoriteObjects() })
            // The loaded ids are merged into the existing set, so ids added while the load ran are
            // kept. A failed load leaves the set unchanged.
            if (saved is LoadingSuccess) update { it.copy(favorites = it.favorites + saved.value.map { f -> f.objectId }) }
        }
    }

    private suspend fun search(searched: FilterState, order: ApartmentSort?): List<Any> {
        // Commercial reads commercialFilter; every other type, null included, reads
        // residentialFilter.
        val range = if (searched.objectType == ObjectType.Commercial) searched.commercialFilter else searched.residentialFilter
        // Parking takes its price from parkingFilter, so Parking with 50..100 sends rent 50 to 100
        // and, from the next line, no rooms.
        val rent = if (searched.objectType == ObjectType.Parking) searched.parkingFilter.priceRange else range.priceRange
        val rooms = range.areaRange.takeIf { searched.objectType != ObjectType.Parking }
        // A missing object type searches living objects, the same as Apartment and House.
        val category = when (searched.objectType) {
            null, ObjectType.Apartment, ObjectType.House -> UsageType.LIVING
            ObjectType.Commercial -> UsageType.COMMERCIAL
            ObjectType.Parking -> UsageType.PARKING
        }
        // Both failure kinds become IOException, so the paging load fails with one exception type;
        // a LoadingError keeps its message.
        return when (val found = NetworkFlows.load({ list: List<ApiRentableObject> -> list }, {
            searchApi.search(searched.location, rent?.min, rent?.max, rooms?.min, rooms?.max, category.name, order?.name)
        })) {
            is LoadingSuccess -> found.value
            is LoadingError -> throw IOException(found.reason.message)
            LoadingFailure -> throw IOException("No connection to the server")
        }
    }

    private fun update(change: (ApartmentSearchLoaded) -> ApartmentSearchLoaded) {
        // Any state other than ApartmentSearchLoaded is replaced by a fresh default before the
        // change applies, so its contents are lost.
        mutableState.value = change(mutableState.value as? ApartmentSearchLoaded ?: ApartmentSearchLoaded())
    }

    /** The search the filter screen handed back, shown on the map when it asked so. */
    fun onSearch(result: FilterResult) {
        // The new filter starts a new search through pagingData; the switch to the map tab happens
        // after it is set.
        filter.value = result.filter
        if (result.showOnMap) onPageTabSelected(ApartmentSearchTabType.MAP)
    }

    /** A search started elsewhere (a saved search): its place, kind, rent and rooms. */
    fun onSearch(request: StartSearchRequest) {
        val given = request.filters
        // Missing keys give null bounds, and a value that is not a number throws
        // NumberFormatException. For example, rentFrom "500" and roomsTo "3" give a price of 500
        // to open and rooms of open to 3.
        val range = ObjectFilter(
            areaRange = NumberRange(given["roomsFrom"]?.toInt(), given["roomsTo"]?.toInt()),
            priceRange = NumberRange(given["rentFrom"]?.toInt(), given["rentTo"]?.toInt()),
        )
        // An unknown or missing propertyType becomes null, which search treats as living. The same
        // ObjectFilter is passed for all three range arguments.
        filter.value = FilterState(ObjectType.values().firstOrNull { it.name == given["propertyType"] }, range, range, range, request.location)
    }

    /** The permission's status as the screen finds it. */
    fun onLocationPermissionStatus(granted: Boolean) {
        locationPermissionGranted.value = granted
    }

    /** The answer to "Show area on map": with location access the map shows, without it the reason why it is asked. */
    fun onLocationPermissionResult(granted: Boolean) {
        locationPermissionGranted.value = granted
        // On a denial the rationale dialog stays until onPermissionRationaleDialogDismissed clears
        // the flag.
        if (granted) onPageTabSelected(ApartmentSearchTabType.MAP) else update { it.copy(permissionRationale = true) }
    }

    fun onSearchInputClick() = navigator.navigate(SearchFilterScreenDestination)

    fun onPermissionRationaleDialogDismissed() = update { it.copy(permissionRationale = false) }

    fun onSwipeRefresh() {
        // Each increment emits a new counter value, which makes pagingData search again with the
        // same filter and order.
        refreshTrigger.value++
    }

    fun onPageTabSelected(tab: ApartmentSearchTabType) = update { it.copy(selectedTab = tab) }

    /** Opens the sort sheet. */
    fun onSelectSortOptionClick() = update {
        // The sheet holds references to this view model's own methods, so a choice, reset or
        // dismissal in the sheet comes back here.
        it.copy(sortSheet = SortSheet(StartListState(ApartmentSort.values().toList()), ::onSortSelected, ::onSortDismissed, ::onSortReset))
    }

    fun onSortSelected(order: Any?) {
        // The cast throws for anything but an ApartmentSort. The new order starts a search, and
        // then the sheet closes.
        sort.value = order as ApartmentSort
        onSortDismissed()
    }

    fun onSortReset() {
        // Clearing the order also starts a new search, this time without an order parameter.
        sort.value = null
        onSortDismissed()
    }

    fun onSortDismissed() = update { it.copy(sortSheet = null) }

    /** Saves an object, or removes it when saved; this needs a signed-in user, the login dialog asks for it. */
    fun onFavoriteItemClicked(objectId: ObjectId) {
        // A signed-out user only sees the login dialog; no request is made.
        if (!session.isLoggedIn) {
            update { it.copy(loginDialog = true) }
            return
        }
        val id = objectId.value
        // Whether to add or delete is decided from the set at click time. With id "A" saved, a
        // delete is sent: success removes "A", failure keeps it and sets the error.
        val saved = id in ((mutableState.value as? ApartmentSearchLoaded)?.favorites ?: emptySet())
        viewModelScope.launch {
            val result = NetworkFlows.load({ it: Unit -> it }, {
                if (saved) favoritesApi.deleteFavoriteObject(id) else favoritesApi.addFavoriteObject(id)
            })
            update {
                it.copy(
                    error = result as? LoadingError,
                    favorites = if (result !is LoadingSuccess) it.favorites else if (saved) it.favorites - id else it.favorites + id,
                )
            }
        }
    }

    fun onLoginDialogDismissRequest() = update { it.copy(loginDialog = false) }

    fun onOpenRentableObjectClick(objectId: ObjectId) = navigator.navigate(RentableObjectDetails(objectId.value, false))

    /** The apartments of the map marker tapped (null closes their list). */
    @Suppress("UNCHECKED_CAST")
    fun onMapData(data: Any?) = update { it.copy(markerItems = data as List<Apartment>?) }

    fun onGoogleServicesConsentChange(consent: Boolean) {
        googleServicesConsent.value = consent
    }
}

/** The last search request started from the start screen. */
class ApartmentSearchStartViewModel(val navigator: Navigator) : ViewModel() {
    /**
     * Kept so a later start can repeat the last request.
     */
    val request = MutableStateFlow<StartSearchRequest?>(null)
}

/** Starts the search with the request kept, or an empty one. */
class ApartmentSearchStartCoroutine(private val viewModel: ApartmentSearchStartViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a kept request, an empty StartSearchRequest is navigated to instead.
        viewModel.navigator.navigate(viewModel.request.value ?: StartSearchRequest(null))
    }
}

class StartSearchAction(private val viewModel: ApartmentSearchStartViewModel, private val request: StartSearchRequest, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The request is stored before navigating, so ApartmentSearchStartCoroutine can start it
        // again later.
        viewModel.request.value = request
        viewModel.navigator.navigate(request)
    }
}

/** The search results: loading flag, results, the filter applied and the page shown. */
data class StartResults(
    val results: List<Any?> = emptyList(),
    val isLoading: Boolean = false,
    val filter: ApartmentFilterRequest = ApartmentFilterRequest(),
    val page: Int = 0,
)

/** The results part of the start screen: [current] results, [uiState] whether they load. */
class ApartmentSearchStartState(val navigator: Navigator) : ViewModel() {
    val uiState = MutableStateFlow<ApartmentSearchState>(ApartmentSearchLoaded())
    private val results = MutableStateFlow(StartResults())
    /**
     * A read-only view of the results; all writes go through update.
     */
    val current: StateFlow<StartResults> = results.asStateFlow()

    /** Shows the next page of results. */
    val action = ScreenTrigger { update { it.copy(page = it.page + 1) } }

    internal fun update(change: (StartResults) -> StartResults) {
        // The results are set first, so the loading flag mirrored below reads the new value.
        results.value = change(results.value)
        val shown = uiState.value
        // A ui state that is not loaded is replaced by a fresh one that carries only the loading
        // flag.
        uiState.value = if (shown is ApartmentSearchLoaded) shown.copy(isLoading = results.value.isLoading) else ApartmentSearchLoaded(isLoading = results.value.isLoading)
    }
}

class ApartmentSearchReloadCoroutine(private val state: ApartmentSearchStartState, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * A reload starts again at page 0 and shows loading until LoadResultsAction clears it.
     */
    override suspend fun invoke(scope: CoroutineScope) = state.update { it.copy(page = 0, isLoading = true) }
}

class ApartmentSearchContinueCoroutine(private val state: ApartmentSearchStartState, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Only the current filter request's filters are carried into the new request; its location is
     * null.
     */
    override suspend fun invoke(scope: CoroutineScope) = state.navigator.navigate(StartSearchRequest(null, state.current.value.filter.filters))
}

class ApartmentSearchSubmitCoroutine(private val state: ApartmentSearchStartState, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * The current filter request itself is the navigation target.
     */
    override suspend fun invoke(scope: CoroutineScope) = state.navigator.navigate(state.current.value.filter)
}

class LoadResultsAction(private val state: ApartmentSearchStartState, private val results: List<*>, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * toList stores a new list, so later changes to the list passed in do not reach the state;
     * loading ends here.
     */
    override suspend fun invoke(scope: CoroutineScope) = state.update { it.copy(results = results.toList(), isLoading = false) }
}

class SetLoadingAction(private val state: ApartmentSearchStartState, private val loading: Boolean, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.update { it.copy(isLoading = loading) }
}

class ApplyFilterAction(private val state: ApartmentSearchStartState, private val filter: ApartmentFilterRequest, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * A new filter always restarts at page 0.
     */
    override suspend fun invoke(scope: CoroutineScope) = state.update { it.copy(filter = filter, page = 0) }
}

class OpenApartmentAction(private val state: ApartmentSearchStartState, private val apartmentId: String, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Opens the same details target as ApartmentSearchViewModel.onOpenRentableObjectClick.
     */
    override suspend fun invoke(scope: CoroutineScope) = state.navigator.navigate(RentableObjectDetails(apartmentId, false))
}
