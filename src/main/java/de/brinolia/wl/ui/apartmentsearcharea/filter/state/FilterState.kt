package de.brinolia.wl.ui.apartmentsearcharea.filter.state

import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import de.brinolia.wl.ui.apartmentsearcharea.common.ScreenTrigger
import domain.FeatureKey
import domain.NumberRange
import domain.ObjectType
import clicks.FilterClick
import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.FavoritesApi
import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.FavoritesApiDataSource
import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.SaveFavoriteSearchRequest
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.apartmentsearcharea.filter.CitySearched
import de.brinolia.wl.ui.apartmentsearcharea.filter.FilterFeatureToggled
import de.brinolia.wl.ui.apartmentsearcharea.filter.FilterSectionClicked
import errors.ErrorHidden
import errors.ErrorVisible
import filterevent.FeatureToggled
import filterevent.FilterAction
import filterevent.FilterEvent
import filterevent.LocationSelected
import filterevent.ObjectTypeSelected
import filterevent.OptionToggled
import filterevent.RangeDialogOpened
import filterevent.ShowResultsClicked
import handlers.EventHandler
import references.StateDispatcher
import search.AmountRange
import search.SearchPayload
import search.SearchPrice
import search.TextSearchFilter
import errors.ErrorVisibility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import locationsearch.LocationSearchIdle
import locationsearch.LocationSearchState
import model.Feature
import model.FeatureId
import model.UsageType
import navigationevent.Navigator

/** How the search place is given: an area drawn on the map, or a city name. */
enum class SearchMode { AREA, CITY }

/** The search criteria the filter screen edits. */
data class FilterCriteria(
    val mode: SearchMode = SearchMode.CITY,
    val area: List<LatLng>? = null,
    val city: String? = null,
    val location: String? = null,
    val usageType: UsageType = UsageType.LIVING,
    val rooms: NumberRange? = null,
    val rent: NumberRange? = null,
    val features: Set<FeatureId>? = null,
    val barrierFree: Boolean = false,
)

/** The "save this search" dialog. */
sealed interface SaveDialog

object SaveDialogHidden : SaveDialog

data class SaveDialogShown(val onConfirm: () -> Unit, val onCancel: () -> Unit) : SaveDialog

/** What the filter screen shows: the criteria, the features to pick from and the open dialogs. */
data class FilterScreenState(
    val criteria: FilterCriteria = FilterCriteria(),
    val features: List<Feature> = emptyList(),
    val loading: Boolean = false,
    val showRoomDialog: Boolean = false,
    val showRentDialog: Boolean = false,
    val showInfoDialog: Boolean = false,
    val error: ErrorVisibility = ErrorHidden,
    val saveDialog: SaveDialog = SaveDialogHidden,
)

/** The filter values of one kind of object. */
data class ObjectFilter(
    val roomCount: Int? = null,
    val floor: Int? = null,
    val optionEnabled: Boolean = false,
    val featureIds: Set<FeatureKey>? = null,
    val areaRange: NumberRange? = null,
    val priceRange: NumberRange? = null,
)

/** The search filter being edited: one [ObjectFilter] per kind of object, and the place and order. */
data class FilterState(
    val objectType: ObjectType? = null,
    val residentialFilter: ObjectFilter = ObjectFilter(),
    val commercialFilter: ObjectFilter = ObjectFilter(),
    val parkingFilter: ObjectFilter = ObjectFilter(),
    val location: String? = null,
    val radius: Int? = null,
    val sorting: String? = null,
    val notifyOnNewObjects: Boolean = false,
)

/**
 * The search filter screen: edits [uiState] through StateDispatcher 14; showing the results keeps
 * it as [savedFilter], which the screen hands back to the search. Saving stores it as a favourite
 * search on the server.
 */
class FilterViewModel(val navigator: Navigator, private val favoritesApi: FavoritesApi) : ViewModel() {
    val uiState = MutableStateFlow(FilterState())
    private val saved = MutableStateFlow<FilterState?>(null)
    val savedFilter: StateFlow<FilterState?> = saved.asStateFlow()
    val areaDialogVisible = MutableStateFlow(false)
    val priceDialogVisible = MutableStateFlow(false)
    val hintVisible = MutableStateFlow(true)
    val locationSearchState = MutableStateFlow<LocationSearchState>(LocationSearchIdle)
    val showResultsTrigger = ScreenTrigger { saved.value = uiState.value }

    /** City or area, as the mode chips choose; "Show area on map" hands the results to the map. */
    val mode = MutableStateFlow(SearchMode.CITY)
    val showOnMap = MutableStateFlow(false)
    val saveDialogVisible = MutableStateFlow(false)
    val error = MutableStateFlow<ErrorVisibility>(ErrorHidden)

    private val dispatch = StateDispatcher(1, this, FilterViewModel::class.java, "onEvent", "onEvent(Lfilterevent/FilterEvent;)V", 0, 14)

    /**
     * The events of the filter screen (app.lambdas.ScreenLambda 7): the filter's own events go to
     * StateDispatcher 14, the screen's chips, fields and dialogs as the filter events they mean.
     */
    fun onScreenEvent(event: Any?) {
        when (event) {
            is FilterEvent -> dispatch(event)
            is EventHandler.ModeSelected -> mode.value = event.mode as SearchMode
            is EventHandler.UsageTypeSelected -> dispatch(ObjectTypeSelected(objectTypeOf(event.type as UsageType)))
            is EventHandler.BarrierFreeChanged -> dispatch(OptionToggled(event.enabled))
            is CitySearched -> dispatch(LocationSelected(event.city))
            is FilterFeatureToggled -> dispatch(FeatureToggled(FeatureKey(event.feature.id), event.selected))
            is FilterSectionClicked -> when (event.section) {
                0 -> dispatch(RangeDialogOpened(FilterEvent.RangeKind.PRICE))
                1 -> dispatch(RangeDialogOpened(FilterEvent.RangeKind.AREA))
                3 -> onShowArea()
            }
            FilterClick.LOCATION -> onShowArea()
            FilterClick.INFO_CONFIRM, FilterClick.INFO_CLOSE -> dispatch(FilterAction.DismissHint)
            FilterClick.ERROR_DISMISS, FilterClick.ERROR_CLOSE -> error.value = ErrorHidden
        }
    }

    /** Shows the results on the map. */
    fun onShowArea() {
        showOnMap.value = true
        dispatch(ShowResultsClicked)
    }

    /** What ScreenLambda 7 draws. */
    fun screenState(state: FilterState, mode: SearchMode, areaDialog: Boolean, priceDialog: Boolean, hint: Boolean, saveDialog: Boolean, error: ErrorVisibility): FilterScreenState {
        val filter = if (state.objectType == ObjectType.Commercial) state.commercialFilter else state.residentialFilter
        return FilterScreenState(
            criteria = FilterCriteria(
                mode = mode,
                city = state.location,
                location = state.location,
                usageType = when (state.objectType) {
                    ObjectType.Commercial -> UsageType.COMMERCIAL
                    ObjectType.Parking -> UsageType.PARKING
                    else -> UsageType.LIVING
                },
                rooms = filter.areaRange,
                rent = if (state.objectType == ObjectType.Parking) state.parkingFilter.priceRange else filter.priceRange,
                barrierFree = filter.optionEnabled,
            ),
            showRoomDialog = areaDialog,
            showRentDialog = priceDialog,
            showInfoDialog = hint && mode == SearchMode.AREA,
            error = error,
            saveDialog = if (saveDialog) SaveDialogShown({ dispatch(FilterAction.Save) }, { saveDialogVisible.value = false }) else SaveDialogHidden,
        )
    }

    internal fun reset() {
        uiState.value = FilterState(objectType = uiState.value.objectType)
    }

    /** Saves the search (its place, rent and rooms) as a favourite search. */
    internal suspend fun save() {
        saveDialogVisible.value = false
        val filter = uiState.value
        val place = filter.location.orEmpty()
        val range = (if (filter.objectType == ObjectType.Commercial) filter.commercialFilter else filter.residentialFilter)
        val payload = SearchPayload(
            name = place, rentalStatus = null, pushEnabled = filter.notifyOnNewObjects, pushSettings = filter.objectType,
            filter = TextSearchFilter(place), price = (if (filter.objectType == ObjectType.Parking) filter.parkingFilter else range).priceRange?.max?.let { SearchPrice(it.toDouble()) },
            roomRange = range.areaRange?.let { AmountRange(it.min?.toDouble(), it.max?.toDouble()) },
        )
        val result = NetworkFlows.load({ it: Unit -> it }, { SaveFavoriteSearchRequest(FavoritesApiDataSource(favoritesApi), payload).invoke() })
        if (result !is LoadingSuccess) error.value = ErrorVisible { error.value = ErrorHidden; dispatch(FilterAction.Save) }
    }

    private fun objectTypeOf(type: UsageType): ObjectType? = when (type) {
        UsageType.LIVING -> ObjectType.Apartment
        UsageType.COMMERCIAL -> ObjectType.Commercial
        UsageType.PARKING -> ObjectType.Parking
        UsageType.NONE -> null
    }
}

/** Resets the filter to its defaults, keeping the object type. */
class FilterResetJob(private val viewModel: FilterViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.reset()
}

/** Saves the edited filter as a favourite search. */
class FilterSaveJob(private val viewModel: FilterViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.save()
}

/** Switches the notification about new objects matching the filter on or off. */
class FilterSwitchJob(private val viewModel: FilterViewModel, private val enabled: Boolean, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = viewModel.uiState.value.copy(notifyOnNewObjects = enabled)
    }
}
