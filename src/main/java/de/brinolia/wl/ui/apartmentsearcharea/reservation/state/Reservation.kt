package de.brinolia.wl.ui.apartmentsearcharea.reservation.state

import androidx.lifecycle.ViewModel
import app.lambdas.SwitchLambda
import com.google.android.gms.internal.location.g_2
import com.google.common.collect.b0_2
import de.brinolia.wl.functionality.apartment.search.reservation.data.reservation.api.ReservationApi
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.apartmentsearcharea.common.ScreenTrigger
import de.brinolia.wl.ui.apartmentsearcharea.common.SessionInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.ReservationDetail
import navigationevent.Navigator
import java.util.Date

/** The apartment to reserve. */
data class ReservationApartment(val id: String?, val title: String? = null)

/** What the reservation offer says: texts, the days it can be reserved for and the confirmation texts. */
data class ReservationInfo(
    val title: String? = null,
    val description: String? = null,
    val details: List<ReservationDetail?>? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val buttonLabel: String? = null,
    val confirmationTitle: String? = null,
    val confirmationMessage: String? = null,
    val confirmationButtonText: String? = null,
)

/** The reservation screen. */
sealed interface ReservationUiState

/** No offer shown yet: still loading, or loading failed. */
sealed interface ReservationPlaceholderState : ReservationUiState

object ReservationLoadingState : ReservationPlaceholderState

data class ReservationErrorState(val error: LoadingError) : ReservationPlaceholderState

data class ReservationContentState(
    val reservation: ReservationInfo,
    val selectedDate: Date? = null,
    val showConfirmationDialog: Boolean = false,
    val error: LoadingError? = null,
    val isRefreshing: Boolean = false,
    /** What the server took: the confirmation to show once reserved. */
    val confirmation: ReservationMessage? = null,
) : ReservationUiState {
    val info: ReservationInfo get() = reservation

    /** A day must be picked before reserving. */
    val canReserve: Boolean get() = selectedDate != null
}

typealias ReservationState = ReservationUiState

typealias ReservationLoaded = ReservationContentState

/** A message to show after reserving. */
data class ReservationMessage(val title: String?, val text: String?)

/** Where the reservation offer of an apartment comes from; null when it offers none. */
fun interface ReservationSource {
    suspend fun load(apartmentId: String?): ReservationInfo?
}

/**
 * Reserving [apartment] for a day. Confirming fires [onReservationConfirmed], which the screen
 * answers by sending the reservation; its result comes back through [ReservationBookingAction].
 */
class ReservationViewModel(
    val navigator: Navigator,
    val apartment: ReservationApartment,
    private val source: ReservationSource,
    private val api: ReservationApi,
    onConfirmed: () -> Unit = {},
    onDetails: () -> Unit = {},
) : ViewModel() {
    private val mutableState = MutableStateFlow<ReservationUiState>(ReservationLoadingState)
    val uiState: StateFlow<ReservationUiState> = mutableState.asStateFlow()
    val selectedDate = MutableStateFlow<Date?>(null)
    val dialogVisible = MutableStateFlow(false)
    var message = ReservationMessage(null, null)
        internal set
    val onReservationConfirmed = ScreenTrigger(onConfirmed)
    val onShowDetails = ScreenTrigger(onDetails)

    init {
        viewModelScope.launch { selectedDate.collect { date -> updateContent { it.copy(selectedDate = date) } } }
        viewModelScope.launch { dialogVisible.collect { shown -> updateContent { it.copy(showConfirmationDialog = shown) } } }
        onRefresh()
    }

    internal fun updateContent(change: (ReservationContentState) -> ReservationContentState) {
        mutableState.update { if (it is ReservationContentState) change(it) else it }
    }

    internal fun setState(state: ReservationUiState) {
        mutableState.value = state
    }

    fun onRefresh() {
        viewModelScope.launch {
            updateContent { it.copy(isRefreshing = true) }
            mutableState.value = try {
                val info = source.load(apartment.id)
                if (info == null) ReservationErrorState(LoadingError(ErrorReason()))
                else ReservationContentState(info, selectedDate.value, dialogVisible.value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ReservationErrorState(LoadingError(ErrorReason.of(e)))
            }
        }
    }

    fun onSelectedDateChange(date: Date) {
        selectedDate.value = date
    }

    /** Sends the reservation for the day picked (SwitchLambda 7). */
    fun onReservationConfirmClick() {
        dialogVisible.value = false
        onReservationConfirmed.trigger()
        viewModelScope.launch {
            (SwitchLambda(7, this@ReservationViewModel, b0_2(g_2(api))).invoke(selectedDate.value) as Flow<*>).collect {}
        }
    }

    fun onReservationConfirmationDialogDismiss() {
        dialogVisible.value = false
    }

    fun onReservationConfirmationDialogShow() {
        dialogVisible.value = true
    }

    fun onNavIconClick() = navigator.navigateUp()
}

/** Takes the answer to a reservation: a success shows the confirmation message, an error is shown on the screen. */
class ReservationBookingAction(private val viewModel: ReservationViewModel, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        when (result) {
            is LoadingSuccess<*> -> {
                val info = (viewModel.uiState.value as? ReservationContentState)?.info
                viewModel.message = ReservationMessage(info?.confirmationTitle, info?.confirmationMessage)
                viewModel.updateContent { it.copy(error = null, confirmation = viewModel.message) }
            }
            is LoadingError -> viewModel.updateContent { it.copy(error = result) }
            LoadingFailure -> viewModel.updateContent { it.copy(error = LoadingError(ErrorReason())) }
        }
    }
}

/** Reserving needs a signed-in user: [session] tells whether there is one. */
class ReservationActionTarget(val navigator: Navigator, val session: SessionInfo) : ViewModel()
