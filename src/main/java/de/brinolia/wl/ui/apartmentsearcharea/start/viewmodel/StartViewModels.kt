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
import searchfilter.SearchFilterScreenDestination
import searchstate.ApartmentSearchLoaded
import searchstate.ApartmentSearchState

/**
 * The apartment search: its [state], the result pages, the chosen result view and the location
 * permission. Opening the search field, sorting and objects navigate.
 */
class ApartmentSearchViewModel(
    val navigator: Navigator,
    private val searchApi: ApartmentSearchApi,
    private val favoritesApi: FavoritesApi,
    private val session: SessionInfo,
    initialState: ApartmentSearchState = ApartmentSearchLoaded(),
) : ViewModel() {
    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<ApartmentSearchState> = mutableState.asStateFlow()
    val selectedTab = MutableStateFlow(ApartmentSearchTabType.LIST)
    val locationPermissionGranted = MutableStateFlow(false)
    val permissionRationaleVisible = MutableStateFlow(false)
    val loginDialogVisible = MutableStateFlow(false)
    val googleServicesConsent = MutableStateFlow(false)
    val refreshTrigger = MutableStateFlow(0)
    val mapData = MutableStateFlow<Any?>(null)

    /** The city or postal code searched for; null until the user searched. */
    val location = MutableStateFlow<String?>(null)

    /** The apartments at [location], loaded again on each refresh. */
    val pagingData: PagingDataFlow = combine(location.filterNotNull(), refreshTrigger) { searched, _ ->
        PagingData<Any>(null) { PagingData.Page(search(searched), null) }
    }

    private suspend fun search(searched: String): List<Any> =
        when (val found = NetworkFlows.load({ list: List<ApiRentableObject> -> list }, { searchApi.search(searched) })) {
            is LoadingSuccess -> found.value
            is LoadingError -> throw IOException(found.reason.message)
            LoadingFailure -> throw IOException("No connection to the server")
        }

    /** The search the filter screen handed back. */
    fun onSearch(searched: String) {
        location.value = searched
    }

    fun onLocationPermissionResult(granted: Boolean) {
        locationPermissionGranted.value = granted
        if (!granted) permissionRationaleVisible.value = true
    }

    fun onSearchInputClick() = navigator.navigate(SearchFilterScreenDestination)

    fun onPermissionRationaleDialogDismissed() {
        permissionRationaleVisible.value = false
    }

    fun onSwipeRefresh() {
        refreshTrigger.value++
    }

    fun onPageTabSelected(tab: ApartmentSearchTabType) {
        selectedTab.value = tab
    }

    fun onSelectSortOptionClick() = navigator.navigate(SearchFilterScreenDestination)

    /** Saving an object needs a signed-in user; the login dialog asks for it. */
    fun onFavoriteItemClicked(objectId: ObjectId) {
        if (!session.isLoggedIn) {
            loginDialogVisible.value = true
            return
        }
        viewModelScope.launch {
            val saved = NetworkFlows.load({ it: Unit -> it }, { favoritesApi.addFavoriteObject(objectId.value) })
            mutableState.value = ApartmentSearchLoaded(error = saved as? LoadingError)
        }
    }

    fun onLoginDialogDismissRequest() {
        loginDialogVisible.value = false
    }

    fun onOpenRentableObjectClick(objectId: ObjectId) = navigator.navigate(RentableObjectDetails(objectId.value, false))

    fun onMapData(data: Any?) {
        mapData.value = data
    }

    fun onGoogleServicesConsentChange(consent: Boolean) {
        googleServicesConsent.value = consent
    }
}

/** The last search request started from the start screen. */
class ApartmentSearchStartViewModel(val navigator: Navigator) : ViewModel() {
    val request = MutableStateFlow<StartSearchRequest?>(null)
}

/** Starts the search with the request kept, or an empty one. */
class ApartmentSearchStartCoroutine(private val viewModel: ApartmentSearchStartViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigator.navigate(viewModel.request.value ?: StartSearchRequest(null))
    }
}

class StartSearchAction(private val viewModel: ApartmentSearchStartViewModel, private val request: StartSearchRequest, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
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
    val current: StateFlow<StartResults> = results.asStateFlow()

    /** Shows the next page of results. */
    val action = ScreenTrigger { update { it.copy(page = it.page + 1) } }

    internal fun update(change: (StartResults) -> StartResults) {
        results.value = change(results.value)
        val shown = uiState.value
        uiState.value = if (shown is ApartmentSearchLoaded) shown.copy(isLoading = results.value.isLoading) else ApartmentSearchLoaded(isLoading = results.value.isLoading)
    }
}

class ApartmentSearchReloadCoroutine(private val state: ApartmentSearchStartState, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.update { it.copy(page = 0, isLoading = true) }
}

class ApartmentSearchContinueCoroutine(private val state: ApartmentSearchStartState, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.navigator.navigate(StartSearchRequest(null, state.current.value.filter.filters))
}

class ApartmentSearchSubmitCoroutine(private val state: ApartmentSearchStartState, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.navigator.navigate(state.current.value.filter)
}

class LoadResultsAction(private val state: ApartmentSearchStartState, private val results: List<*>, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.update { it.copy(results = results.toList(), isLoading = false) }
}

class SetLoadingAction(private val state: ApartmentSearchStartState, private val loading: Boolean, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.update { it.copy(isLoading = loading) }
}

class ApplyFilterAction(private val state: ApartmentSearchStartState, private val filter: ApartmentFilterRequest, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.update { it.copy(filter = filter, page = 0) }
}

class OpenApartmentAction(private val state: ApartmentSearchStartState, private val apartmentId: String, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.navigator.navigate(RentableObjectDetails(apartmentId, false))
}
