package de.brinolia.wl.ui.apartmentsearcharea.filter.state

import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import de.brinolia.wl.ui.apartmentsearcharea.common.ScreenTrigger
import domain.FeatureKey
import domain.NumberRange
import domain.ObjectType
import errors.ErrorHidden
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

/** The search filter screen: edits [uiState]; saving keeps it as [savedFilter] and goes back. */
class FilterViewModel(val navigator: Navigator) : ViewModel() {
    val uiState = MutableStateFlow(FilterState())
    private val saved = MutableStateFlow<FilterState?>(null)
    val savedFilter: StateFlow<FilterState?> = saved.asStateFlow()
    val areaDialogVisible = MutableStateFlow(false)
    val priceDialogVisible = MutableStateFlow(false)
    val hintVisible = MutableStateFlow(true)
    val locationSearchState = MutableStateFlow<LocationSearchState>(LocationSearchIdle)
    val showResultsTrigger = ScreenTrigger {
        saved.value = uiState.value
        navigator.navigateUp()
    }

    internal fun reset() {
        uiState.value = FilterState(objectType = uiState.value.objectType)
    }

    internal fun save() {
        saved.value = uiState.value
        navigator.navigateUp()
    }
}

/** Resets the filter to its defaults, keeping the object type. */
class FilterResetJob(private val viewModel: FilterViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.reset()
}

/** Keeps the edited filter and leaves the screen. */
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
