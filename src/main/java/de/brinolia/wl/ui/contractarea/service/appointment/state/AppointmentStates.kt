/*
 * Models the service appointment screen: a view model loads free slots, keeps the user's chosen
 * slot and books it. Every screen state carries the view model's own selectedAppointment flow, so
 * replacing the state on reload or error keeps the selection. onRefresh collects the loader's
 * appointments and maps each result to a success or error state. onSubmit emits the selection into
 * a shared flow whose latest value starts a booking flow, and AppointmentResultLambda hands
 * booking results to onBooked. The contract number is tracked apart from the screen state.
 */
package de.brinolia.wl.ui.contractarea.service.appointment.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.service.appointments.Appointment
import de.brinolia.wl.functionality.service.appointments.ServiceAppointmentsLoader
import app.destinations2.SimpleScreens
import com.google.android.gms.internal.location.h_2
import de.brinolia.wl.ui.contractarea.contracts.energy.state.StateLambda
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigationevent.Navigator

/** The list of free appointments. */
interface AppointmentListContent {
    val appointments: List<Appointment>
}

/**
 * The appointment screen. Every state carries the view model's selection, so the screen's
 * selection handler can update it from whatever state it holds.
 */
sealed interface AppointmentState {
    val selectedAppointment: MutableStateFlow<Appointment?>
}

object AppointmentLoading : AppointmentState {
    /**
     * AppointmentLoading is a singleton, so this flow is one shared instance and not the view
     * model's; a selection stored in it is not carried into later states.
     */
    override val selectedAppointment = MutableStateFlow<Appointment?>(null)
}

data class AppointmentError(
    val reason: ErrorReason,
    override val selectedAppointment: MutableStateFlow<Appointment?>,
) : AppointmentState

data class AppointmentSuccess(
    override val appointments: List<Appointment>,
    val refreshing: Boolean,
    override val selectedAppointment: MutableStateFlow<Appointment?>,
    /** Leaves out the "no suitable time" link under the list. */
    val linkButtonHidden: Boolean = false,
) : AppointmentState, AppointmentListContent {
    val selectedSlot: Appointment? get() = selectedAppointment.value
}

typealias AppointmentLoaded = AppointmentSuccess

/** The contract the appointment is booked for. */
data class AppointmentContract(val number: String?)

/** Free service-visit slots of the selected contract; a chosen one is booked on submit. */
@OptIn(ExperimentalCoroutinesApi::class)
class AppointmentViewModel(
    val navigator: Navigator,
    private val loader: ServiceAppointmentsLoader,
    /** The appointments API, twice held, as the booking (StateLambda 3) reads it. */
    private val bookings: h_2,
) : ViewModel(), AppointmentState {
    /**
     * This flow has no replay, so a submit emitted while nothing collects is dropped; the
     * collector launched in init is what receives it.
     */
    private val submits = MutableSharedFlow<Appointment?>()
    override val selectedAppointment = MutableStateFlow<Appointment?>(null)
    var contract = AppointmentContract(null)
        private set
    private val _state = MutableStateFlow<AppointmentState>(AppointmentLoading)
    val state: StateFlow<AppointmentState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Only a success updates the number; an error or loading result leaves the previous
            // contract number in place.
            loader.contractRepository.contracts.collectLatest { selected ->
                if (selected is LoadingSuccess) contract = AppointmentContract(selected.value.contractNumber)
            }
        }
        onRefresh()
        viewModelScope.launch {
            // flatMapLatest cancels the booking flow of an earlier submit as soon as a new one
            // arrives, so only the latest submit's booking keeps running.
            submits.flatMapLatest { StateLambda(3, this@AppointmentViewModel, bookings).invoke(it) as Flow<*> }.collect()
        }
    }

    /** Books the selected slot. */
    fun onSubmit() {
        viewModelScope.launch { submits.emit(selectedAppointment.value) }
    }

    fun onRefresh() {
        val current = _state.value
        // Only a shown list is marked refreshing; from loading or error, the state stays as it is
        // until the first result arrives.
        if (current is AppointmentSuccess) _state.value = current.copy(refreshing = true)
        viewModelScope.launch {
            // Each call launches a new collector, and each emitted result replaces the whole
            // state, which also resets refreshing to false.
            loader.appointments().collect { loading ->
                _state.value = when (loading) {
                    is LoadingSuccess -> AppointmentSuccess(loading.value, false, selectedAppointment)
                    is LoadingError -> AppointmentError(loading.reason, selectedAppointment)
                    LoadingFailure -> AppointmentError(ErrorReason("No connection to the server"), selectedAppointment)
                }
            }
        }
    }

    /**
     * The when is not exhaustive, so any other value, such as null, leaves state and navigation
     * unchanged.
     */
    fun onBooked(result: Any?) {
        when (result) {
            is LoadingSuccess<*> -> navigator.navigate(SimpleScreens.appointmentConfirmation)
            is LoadingError -> _state.value = AppointmentError(result.reason, selectedAppointment)
            LoadingFailure -> _state.value = AppointmentError(ErrorReason("No connection to the server"), selectedAppointment)
        }
    }
}

/** Sees each state of the booking request and hands it to the view model. */
class AppointmentResultLambda(private val viewModel: AppointmentViewModel, continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = viewModel.onBooked(result)
}
