package de.brinolia.wl.ui.district.state

import advertisements.Advertisement
import advertisements.AdvertisementCategory
import apis.CategoriesApiHolder
import com.google.android.gms.internal.location.h_2
import contracts.ContractRequest
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.AdvertisementApi
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.AdvertisementRemoteDataSource
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.GetAdvertisementsCall
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.model.ApiAdvertisement
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.ui.contractarea.service.overview.OverviewSwitchLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import session.SessionFlows
import advertisements.AdvertisementType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.ui.common.ScreenAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import navigationevent.Navigator
import de.brinolia.wl.functionality.district.categories.data.categories.api.CategoriesApi
import de.brinolia.wl.functionality.district.categories.data.categories.api.CategoriesErrorMapper
import de.brinolia.wl.functionality.district.categories.data.categories.api.FetchCategory
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The selected district and location; null while none is chosen. */
class SelectionFlow : MutableStateFlow<DistrictSelection?> by MutableStateFlow(null) {
    val districtId: Long get() = checkNotNull(value) { "no district selected" }.districtId
    val location: AdvertisementType get() = checkNotNull(value) { "no district selected" }.location
}

/**
 * The district screen: advertisement categories of the selected type, loaded through
 * [AdvertisementsResultLambda] into [advertisements]; a dialog and its confirm action; closing.
 */
class DistrictViewModel(val navigator: Navigator, private val categoriesApi: CategoriesApi) : ViewModel() {
    val selection = SelectionFlow()
    val showDialog = MutableStateFlow(false)
    val advertisements = MutableStateFlow<LoadingState<*>?>(null)
    val type = MutableStateFlow(AdvertisementType.OFFER)
    val refreshRequests = MutableStateFlow(0)
    val confirmAction = ScreenAction { navigator.navigateUp() }
    val closeEvent = ScreenAction { navigator.navigateUp() }

    val uiState: StateFlow<DistrictScreenState> = combine(advertisements, type) { loading, selected ->
        when (loading) {
            null -> DistrictLoading
            is LoadingSuccess -> DistrictContent(selected, (loading.value as? List<*>).orEmpty().filterIsInstance<AdvertisementCategory>())
            is LoadingError -> DistrictError(loading)
            LoadingFailure -> DistrictError(LoadingError(ErrorReason("No connection to the server")))
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, DistrictLoading)

    init {
        // The top categories are the children of the tree's root (0), loaded again on each refresh.
        viewModelScope.launch {
            refreshRequests.collectLatest {
                NetworkFlows.apiFlow(CategoriesErrorMapper(2, null), FetchCategory(categoriesApi, 0, null)).collect { state ->
                    advertisements.value = if (state is LoadingSuccess) {
                        LoadingSuccess(state.value.children.orEmpty().map { AdvertisementCategory(it.id, it.name) })
                    } else {
                        state
                    }
                }
            }
        }
    }

    fun onAdvertisementCategoryItemClick(category: AdvertisementCategory) {
        navigator.navigate("district_category_screen/${category.id}")
    }

    fun onAdvertisementTypeSelected(selected: Any?) {
        if (selected is AdvertisementType) type.value = selected
    }

    fun onNavIconClick() = navigator.navigateUp()
    fun onRefresh() {
        refreshRequests.value += 1
    }
}

/** Stores the outcome of creating an advertisement in [state]. */
class AdvertisementsResultLambda(private val state: DistrictAdvertisementViewModel, continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        state.advertisements.value = result as? LoadingState<*>
    }
}

/** An advertisement: its search results and details, loaded through the result lambdas. */
class AdvertisementViewModel(val navigator: Navigator, val advertisement: advertisements.Advertisement) : ViewModel() {
    val selection = SelectionFlow()
    val searchResults = MutableStateFlow<LoadingState<*>?>(null)
    val details = MutableStateFlow<LoadingState<*>?>(null)
}

typealias AdvertisementScreenState = AdvertisementViewModel

class AdvertisementSearchResultLambda(private val state: AdvertisementViewModel, continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        state.searchResults.value = result as? LoadingState<*>
    }
}

class AdvertisementDetailsResultLambda(private val state: AdvertisementViewModel, continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        state.details.value = result as? LoadingState<*>
    }
}

/**
 * One category: its sub-categories ([advertisements], the category tree loaded by
 * OverviewSwitchLambda 10) and the district's advertisements in it ([items]).
 */
class CategoryScreenState(
    val navigator: Navigator,
    val category: AdvertisementCategory,
    private val categoriesApi: CategoriesApi,
    private val advertisementApi: AdvertisementApi,
    private val contracts: RentalContractsRepository,
) : ViewModel() {
    val advertisements = MutableStateFlow<LoadingState<*>?>(null)
    val items = MutableStateFlow<LoadingState<List<Advertisement>>?>(null)

    /** Loads the category and its advertisements again, as on each return to the screen. */
    fun refresh() {
        viewModelScope.launch {
            (OverviewSwitchLambda(10, h_2(CategoriesApiHolder(categoriesApi)), this@CategoryScreenState).invoke() as Flow<*>).collect()
        }
        viewModelScope.launch {
            items.value = when (val contract = SessionFlows.observe(contracts).first()) {
                is LoadingSuccess -> NetworkFlows.load(
                    { list: List<ApiAdvertisement> ->
                        list.filter { it.categoryId == category.id }.map { advert ->
                            Advertisement(advert.id, advert.title.orEmpty(), AdvertisementType.values().first { it.name == advert.offerType })
                        }
                    },
                    GetAdvertisementsCall(AdvertisementRemoteDataSource(advertisementApi), (contract.value as ContractRequest).details.contractNumber),
                )
                is LoadingError -> contract
                LoadingFailure -> LoadingFailure
            }
        }
    }

    fun onCategoryClick(child: AdvertisementCategory) = navigator.navigate("district_category_screen/${child.id}")

    fun onAdvertisementClick(advertisement: Advertisement) = navigator.navigate("district_advertisement_edit_screen/${advertisement.id}")

    fun onCreateClick() = navigator.navigate("district_advertisement_screen?categoryId=${category.id}")

    fun onNavIconClick() = navigator.navigateUp()
}

/** The district map: refresh and back. */
class DistrictMapViewModel(val navigator: Navigator) : ViewModel() {
    val refreshRequests = MutableStateFlow(0)
    val refreshEvent = ScreenAction { refreshRequests.value += 1 }
}

/** A district's details; closing leaves them. */
class DistrictDetailViewModel(val navigator: Navigator) : ViewModel() {
    val closeEvent = ScreenAction { navigator.navigateUp() }
}

/** The district search; closing leaves it. */
class DistrictSearchViewModel(val navigator: Navigator) : ViewModel() {
    val closeEvent = ScreenAction { navigator.navigateUp() }
}
