package de.brinolia.wl.ui.contractarea.service.callback.time

import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.brinolia.wl.R
import info.uiButton
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.call.center.data.call.center.api.CallCenterApiService
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import navigationevent.Navigator
import java.io.Serializable

/** A time window for the call back, e.g. 9 to 10 o'clock. */
data class CallbackTimeSlot(val start: Int, val end: Int) : Serializable

/** The slots as the time slot screen lists them. */
typealias UiTimeSlot = CallbackTimeSlot

/** Route arguments of the time slot screen: the chosen reason and the slot chosen before. */
data class CallbackTimeSlotsArgs(val reasonKey: String, val selectedTimeSlot: Any?)

/** The time slot screen. */
sealed interface TimeSlotUiState

/** The screen's states, a class so that Java callers can name it. */
sealed class TimeSlotState : TimeSlotUiState {
    object Loading : TimeSlotState()
    data class Loaded(val slots: List<CallbackTimeSlot>, val selected: CallbackTimeSlot?, val isRefreshing: Boolean = false) :
        TimeSlotState()
    data class Error(val reason: String?) : TimeSlotState()
}

/** The call back time windows the call center offers. */
class TimeSlotViewModel(
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    private val api: CallCenterApiService,
) : ViewModel() {
    private val selected = savedStateHandle.get<Any>("selectedTimeSlot") as? CallbackTimeSlot
    private val _uiState = MutableStateFlow<TimeSlotUiState>(TimeSlotState.Loading)
    val uiState: StateFlow<TimeSlotUiState> = _uiState.asStateFlow()

    init {
        onRefresh()
    }

    fun onRefresh() {
        viewModelScope.launch {
            val loaded = NetworkFlows.load({ list: List<CallbackTimeSlot> -> list }) { api.getCallbackTimeSlots() }
            _uiState.value = when (loaded) {
                is LoadingSuccess -> TimeSlotState.Loaded(loaded.value, selected)
                is LoadingError -> TimeSlotState.Error(loaded.reason.message)
                LoadingFailure -> TimeSlotState.Error(null)
            }
        }
    }

    fun navigateUp() = navigator.navigateUp()
}

/** The registration choices: renter, contract confirmation, apartment search. */
class RegistrationOptionsContent(
    private val onRenterClick: () -> Unit,
    private val onConfirmContractClick: () -> Unit,
    private val onApartmentSearchClick: () -> Unit,
) : Function0<Unit>, Function2<Any?, Any?, Unit> {
    override fun invoke() {
        uiButton(stringResource(R.string.uica_registration_renter), onRenterClick)
        uiButton(stringResource(R.string.uica_registration_confirm_contract), onConfirmContractClick)
        uiButton(stringResource(R.string.uica_registration_apartment_search), onApartmentSearchClick)
    }

    override fun invoke(composer: Any?, changed: Any?) = invoke()
}
