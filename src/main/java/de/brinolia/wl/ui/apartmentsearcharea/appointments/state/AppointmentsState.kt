/*
 * Holds the data, view states and view models of the appointments list and one appointment's
 * details. AppointmentsViewModel starts in the loading state and launches a load at creation;
 * refresh launches another load that first marks the shown list as refreshing. Each load ends in a
 * list or an error state. AppointmentDetailsViewModel loads one slot by the ticket id in its args
 * into separate appointment and error flows. The small coroutine classes below wrap the view
 * models' internal load calls so they can be handed to viewModelScope.launch.
 */
package de.brinolia.wl.ui.apartmentsearcharea.appointments.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.ui.apartmentsearcharea.common.ScreenTrigger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigationevent.Navigator
import java.util.Date

/** A viewing appointment of a rentable object. */
data class AppointmentSlot(
    val ticketId: String,
    val title: String?,
    val date: Date?,
    val location: String?,
    val objectId: String? = null,
)

/** Appointments under one heading (e.g. upcoming, past). */
data class AppointmentGroup(val title: String, val slots: List<AppointmentSlot>)

/** Where the appointments come from. */
fun interface AppointmentsSource {
    /**
     * Any exception thrown here, other than cancellation, becomes an AppointmentsErrorState in the
     * view model's load.
     */
    suspend fun load(): List<AppointmentGroup>
}

/** The appointments screen. */
sealed interface AppointmentsViewState

/**
 * Shown from creation until the first load ends; load only ever sets a list or an error, so this
 * state never comes back.
 */
object AppointmentsLoadingState : AppointmentsViewState

/**
 * A list built by load has isRefreshing false; it is true only while a refresh load runs, or until
 * cancelAction clears it.
 */
data class AppointmentsListState(val groups: List<AppointmentGroup>, val isRefreshing: Boolean = false) : AppointmentsViewState

/**
 * A refresh started from this state shows no indicator, since load only copies a list state.
 */
data class AppointmentsErrorState(val error: ErrorReason) : AppointmentsViewState

/** The user's viewing appointments; tapping one opens its details. */
class AppointmentsViewModel(
    val navigator: Navigator,
    private val source: AppointmentsSource = AppointmentsSource { emptyList() },
) : ViewModel() {
    // Written only inside this class; screens observe the read-only state below.
    private val mutableState = MutableStateFlow<AppointmentsViewState>(AppointmentsLoadingState)
    val state: StateFlow<AppointmentsViewState> = mutableState.asStateFlow()

    /** Book a new appointment: back to the search, where objects offer their slots. */
    val bookAction = ScreenTrigger { navigator.navigateBack() }

    /** Stops showing the refresh indicator. */
    val cancelAction = ScreenTrigger {
        (mutableState.value as? AppointmentsListState)?.let { mutableState.value = it.copy(isRefreshing = false) }
    }

    init {
        // Runs load(false) in viewModelScope, so the load is cancelled when the view model is
        // cleared.
        viewModelScope.launch(block = LoadAppointmentsCoroutine(this, null))
    }

    // Example: with a list of 2 groups shown and refreshing true, the state becomes that list with
    // isRefreshing true, then a new list or an error. Otherwise the state goes straight from its
    // current value to the result.
    internal suspend fun load(refreshing: Boolean) {
        val current = mutableState.value
        if (refreshing && current is AppointmentsListState) mutableState.value = current.copy(isRefreshing = true)
        mutableState.value = try {
            AppointmentsListState(source.load())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppointmentsErrorState(ErrorReason.of(e))
        }
    }

    fun navigateUp() = navigator.navigateUp()

    fun refresh() {
        // Each call launches its own load, and calls are not merged, so when loads overlap the one
        // that finishes last sets the state.
        viewModelScope.launch(block = RefreshAppointmentsCoroutine(this, null))
    }
}

class LoadAppointmentsCoroutine(private val viewModel: AppointmentsViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.load(false)
}

/**
 * Does the same as LoadAppointmentsCoroutine: a load that does not mark the list as refreshing.
 */
class RetryAppointmentsCoroutine(private val viewModel: AppointmentsViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.load(false)
}

class RefreshAppointmentsCoroutine(private val viewModel: AppointmentsViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.load(true)
}

/** The arguments of the appointment details screen. */
data class AppointmentDetailsState(val ticketId: String)

/** Where one appointment's details come from. */
fun interface AppointmentDetailsSource {
    /**
     * A null result leaves appointment null and error null in the view model.
     */
    suspend fun load(ticketId: String): AppointmentSlot?
}

/** One appointment: its details, and whether the user still attends it. */
class AppointmentDetailsViewModel(
    val navigator: Navigator,
    val args: AppointmentDetailsState,
    private val source: AppointmentDetailsSource = AppointmentDetailsSource { null },
) : ViewModel() {
    // Null while loading, or when the source finds nothing.
    val appointment = MutableStateFlow<AppointmentSlot?>(null)
    // Set only when a load fails and cleared by a successful one; a failure keeps the former
    // appointment.
    val error = MutableStateFlow<ErrorReason?>(null)

    /** Whether the user confirmed taking part. */
    val attending = MutableStateFlow(true)
    val closeAction = ScreenTrigger { navigator.navigateBack() }

    init {
        // Loads once at creation, for args.ticketId.
        viewModelScope.launch(block = AppointmentDetailsCoroutine(this, null))
    }

    internal suspend fun load() {
        try {
            appointment.value = source.load(args.ticketId)
            error.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = ErrorReason.of(e)
        }
    }
}

/** Loads the appointment's details. */
class AppointmentDetailsCoroutine(private val viewModel: AppointmentDetailsViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.load()
}

/** Records whether the user attends the appointment. */
class AppointmentDetailsJob(private val viewModel: AppointmentDetailsViewModel, private val attending: Boolean, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Sets only this in-memory flag; nothing in this class passes it to a source.
        viewModel.attending.value = attending
    }
}
