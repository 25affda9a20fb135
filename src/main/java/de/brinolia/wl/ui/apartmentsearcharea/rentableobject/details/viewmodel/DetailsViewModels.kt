package de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.collectLatest
import de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api.ApiViewingSlot
import de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api.model.ApiRentableObject
import kotlinx.coroutines.flow.Flow

import androidx.lifecycle.ViewModel
import booking.BookingSelection
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.apartmentsearcharea.common.ScreenTrigger
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.RentableObjectDetailsArgs
import detailsstate.DetailsBooked
import detailsstate.DetailsContent
import detailsstate.DetailsError
import detailsstate.DetailsLoading
import detailsstate.DetailsState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import model.ContactInfo
import model.Document
import navigationevent.Navigator
import objectaction.ObjectAction
import objectaction.OpenObjectAction
import objectaction.SaveObjectAction
import objectaction.UnsaveObjectAction
import rentable.RentableObject
import target.LinkTarget
import target.ObjectDetailsTarget
import target.ViewingTarget
import routing.encodeForRoute
import app.navigation.destinations.AppointmentSelectionDestination
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.RentableDetails
import java.util.Date

/** Where a rentable object's details come from. */
fun interface RentableObjectSource {
    suspend fun load(objectId: String): Any?
}

/** The object details; each new value of [dataFlow] (a reload count) loads them again. */
class RentableDetailsRepository(val source: RentableObjectSource) {
    @JvmField
    val dataFlow = MutableStateFlow(0)
}

private suspend fun loadState(block: suspend () -> Any?): LoadingState<Any?> = try {
    LoadingSuccess(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    LoadingError(ErrorReason.of(e))
}

/** The details screen of one rentable object (navArgs) with its gallery, contact and dialog. */
class RentableDetailsActions(
    @JvmField val navigator: Navigator,
    @JvmField val navArgs: RentableObjectDetailsArgs,
    @JvmField val repository: RentableDetailsRepository,
) : ViewModel() {
    @JvmField
    val contactInfo = MutableStateFlow<ContactInfo?>(null)
    val details = MutableStateFlow<LoadingState<Any?>?>(null)
    val isDialogVisible = MutableStateFlow(false)
    val contactRequested = MutableStateFlow(false)

    /** The picture the gallery opens at. */
    val selectedImage = MutableStateFlow(0)

    /** Opens the details screen's dialog. */
    val action = ScreenTrigger { isDialogVisible.value = true }

    init {
        // The object's details, loaded again for each reload count of the repository.
        navArgs.rentableObjectId?.let { id ->
            val sync = ProfileDataSyncLambda(this, null)
            viewModelScope.launch {
                repository.dataFlow.collectLatest { reload -> flow<Any?> { ObjectDetailsFlowLambda(null, this@RentableDetailsActions, id)(this, reload) }.collect { sync(it) } }
            }
        }
    }
}

/** Loads the details of [objectId] for each reload count of the repository. */
class ObjectDetailsFlowLambda(completion: Any?, private val viewModel: RentableDetailsActions, private val objectId: String) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, reload: Any?) {
        collector.emit(loadState { viewModel.repository.source.load(objectId) })
    }
}

/** Keeps each loaded details state in the view model. */
class ProfileDataSyncLambda(private val viewModel: RentableDetailsActions, completion: Any?) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(state: Any?) {
        viewModel.details.value = state as LoadingState<Any?>?
    }
}

/** Leaving the details: closes the dialog. */
class LeaveDetailsCoroutine(private val viewModel: RentableDetailsActions, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isDialogVisible.value = false
    }
}

/** Notes that the user asked to be contacted about the object. */
class ContactRequestCoroutine(private val viewModel: RentableDetailsActions, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.contactRequested.value = true
    }
}

/** Loads the details again. */
class RentableDetailsCoroutine(private val viewModel: RentableDetailsActions, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.dataFlow.value++
    }
}

/** The object and unit an appointment is booked for. */
data class BookingDetails(val objectId: String, val unitId: String)

/** Booking a viewing appointment: [details] say for which unit; share and contact go to the screen. */
class RentableDetailsViewModel(
    val navigator: Navigator,
    val details: BookingDetails,
    onShare: () -> Unit = {},
    onContact: () -> Unit = {},
) : ViewModel() {
    val shareAction = ScreenTrigger(onShare)
    val contactAction = ScreenTrigger(onContact)
    val bookedSlot = MutableStateFlow<String?>(null)
    val error = MutableStateFlow<ErrorReason?>(null)
}

/** Takes the answer to a booking: a success keeps the booked slot (the screen goes on to its thanks), an error is shown. */
class RentableObjectBookingAction(
    private val viewModel: RentableDetailsViewModel,
    private val selection: BookingSelection,
    completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        when (result) {
            is LoadingSuccess<*> -> {
                viewModel.error.value = null
                viewModel.bookedSlot.value = selection.bookingId
            }
            is LoadingError -> viewModel.error.value = result.reason
        }
    }
}

/** A screen reached from the details that only navigates. */
class RentableDetailsInfo(val navigator: Navigator) : ViewModel()

/** The object's documents; opening one shows it in the browser. */
class DocumentViewModel(val navigator: Navigator) : ViewModel()

class DocumentOpenJob(private val viewModel: DocumentViewModel, private val document: Document, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.navigator.navigate(LinkTarget(document.url))
}

/** The viewing's date and building, for the calendar entry. */
data class ViewingArguments(val date: Date, val buildingId: String)

class ViewingViewModel(val navigator: Navigator, val arguments: ViewingArguments) : ViewModel()

/** An apartment's details with its free viewing appointments, [selected] the one the user picked. */
data class ViewingDetails(val rentableObject: ApiRentableObject, val slots: List<ApiViewingSlot>, val selected: ApiViewingSlot? = null)

/**
 * The rentable object details with the viewing appointments offered; on the thank-you screen
 * ([booked] its arguments) the summary of the viewing booked.
 */
class RentableObjectDetailsViewModel(
    val navigator: Navigator,
    val args: RentableObjectDetailsArgs,
    private val source: RentableObjectSource,
    private val booked: RentableDetails? = null,
) : ViewModel() {
    val uiState = MutableStateFlow<DetailsState>(booked?.let { DetailsBooked(it.date, it.location) } ?: DetailsLoading)
    val selectedTimeSlot = MutableStateFlow<Any?>(null)
    val selectedPage = MutableStateFlow(0)
    val appointmentsShown = MutableStateFlow(false)
    val savedStatus = MutableStateFlow<ObjectAction?>(null)

    init {
        if (booked == null) onRefresh()
    }

    fun onRefresh() {
        val id = args.rentableObjectId ?: return
        val current = uiState.value
        if (current is DetailsContent) uiState.value = current.copy(isRefreshing = true)
        viewModelScope.launch {
            uiState.value = when (val loaded = loadState { source.load(id) }) {
                is LoadingSuccess -> loaded.value?.let { DetailsContent(it) } ?: DetailsError(LoadingError(ErrorReason("not found")))
                is LoadingError -> if (current is DetailsContent) current.copy(error = loaded, isRefreshing = false) else DetailsError(loaded)
                else -> DetailsError(LoadingError(ErrorReason()))
            }
        }
    }

    /** Shows gallery page [index]. */
    internal fun selectPage(index: Int) {
        selectedPage.value = index
    }

    /** Opens, saves or unsaves [rentableObject] as [action] says. */
    internal fun perform(action: ObjectAction, rentableObject: RentableObject) {
        when (action) {
            is OpenObjectAction -> navigator.navigate(ObjectDetailsTarget(action.id, false))
            is SaveObjectAction, is UnsaveObjectAction -> savedStatus.value = action
        }
    }

    fun onNavIconClick() = navigator.navigateUp()

    fun onAppointmentSelectTimeSlot(slot: Any?) {
        selectedTimeSlot.value = slot
        val current = uiState.value as? DetailsContent ?: return
        val details = current.details as? ViewingDetails ?: return
        uiState.value = current.copy(details = details.copy(selected = slot as? ApiViewingSlot))
    }

    /**
     * Opens the appointment selection for the unit of the viewing picked, or of the first one
     * offered when none is picked: its free viewings to choose from and book.
     */
    fun onAppointmentSelect() {
        val details = (uiState.value as? DetailsContent)?.details as? ViewingDetails ?: return
        val slot = selectedTimeSlot.value as? ApiViewingSlot ?: details.slots.firstOrNull() ?: return
        val rentable = details.rentableObject
        val segments = listOf(rentable.id, slot.unitId, rentable.title.orEmpty(), rentable.subtitle.orEmpty(), slot.location.orEmpty())
        navigator.navigate(AppointmentSelectionDestination.i() + segments.joinToString("") { "/" + encodeForRoute(it) })
    }

    /** Adds the booked viewing to the calendar under [text]. */
    fun addToCalender(text: String) {
        val viewing = booked ?: return
        navigator.navigate(ViewingTarget(viewing.date, text, viewing.location))
    }

    fun navigateToAppointments() = navigator.navigate(de.brinolia.wl.ui.apartmentsearcharea.appointments.AppointmentsScreenDestination)
}

/** Shows or hides the appointments offered. */
class DetailsSwitchJob(private val viewModel: RentableObjectDetailsViewModel, private val shown: Boolean, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.appointmentsShown.value = shown
    }
}

class ObjectActionJob(
    private val viewModel: RentableObjectDetailsViewModel,
    private val action: ObjectAction,
    private val rentableObject: RentableObject,
    private val id: String,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.perform(action, rentableObject)
}

class PageSelectedJob(private val viewModel: RentableObjectDetailsViewModel, private val index: Int, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectPage(index)
}
