package de.brinolia.wl.ui.district.state

import advertisements.AdvertisementCategory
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

/** Stores the loaded advertisements in [state]. */
class AdvertisementsResultLambda(private val state: DistrictViewModel, continuation: Continuation<*>?) :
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

/** The advertisements of one category. */
class CategoryScreenState(val navigator: Navigator, val category: AdvertisementCategory) : ViewModel() {
    val advertisements = MutableStateFlow<LoadingState<*>?>(null)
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
