/*
 * Shows the free viewings of one unit of an object and books the one picked. The view model reads
 * its five route arguments on creation and loads the object's slots once. It keeps only the slots
 * of this unit and holds the pick in `selected`. The screen collects the slots, the pick and the
 * booking error, and draws one tab per slot; a tap on a tab sets the pick. The submit button calls
 * onBook, which waits for the booking to finish, then opens the thank-you route with the viewing
 * time and place.
 */
package appointmentselection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.node.emitNode
import app.lambdas.SwitchLambda
import app.navigation.destinations.AppointmentSelectionDestination
import app.navigation.destinations.AppointmentThankYouDestination
import booking.AppointmentBookingHolder
import booking.BookingSelection
import com.google.android.gms.internal.location.h_2
import de.brinolia.wl.R
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.service.appointments.data.appointments.api.AppointmentsApi
import de.brinolia.wl.functionality.service.appointments.data.appointments.api.AppointmentsApiClient
import de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api.ApartmentSearchApi
import de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api.ApiViewingSlot
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.RentableObjectInfo
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.BookingDetails
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableDetailsViewModel
import info.uiButton
import info.uiNode
import info.uiText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import navigationevent.Navigator
import navtypes.BundleArgReader
import routing.encodeForRoute
import topbar.TopBars
import java.text.DateFormat
import java.time.OffsetDateTime
import java.util.Date

/**
 * The appointment selection: the free viewings of one unit ([args] ticketId) of an object, one to
 * pick and book; the booking goes through SwitchLambda 6 with [booking] as its view model.
 */
class AppointmentSelectionViewModel(
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    private val searchApi: ApartmentSearchApi,
    private val appointmentsApi: AppointmentsApi,
) : ViewModel() {
    /**
     * Built when the view model is created, so any missing key throws here and the view model
     * cannot be made without all five arguments.
     */
    val args: RentableObjectInfo = run {
        fun arg(key: String) = BundleArgReader.stringType.get(savedStateHandle, key)
            ?: throw RuntimeException("'$key' argument is mandatory, but was not present!")
        RentableObjectInfo(arg("rentableObjectId"), arg("ticketId"), arg("title"), arg("subTitle"), arg("location"))
    }
    /**
     * Created here rather than injected; onBook reads its bookedSlot, and the screen shows its
     * error flow.
     */
    val booking = RentableDetailsViewModel(navigator, BookingDetails(args.rentableObjectId, args.ticketId))
    /**
     * Stays empty until a load succeeds, so a failed load shows no tabs at all.
     */
    val slots = MutableStateFlow<List<ApiViewingSlot>>(emptyList())
    val selected = MutableStateFlow<ApiViewingSlot?>(null)

    init {
        viewModelScope.launch {
            // Only a LoadingSuccess result updates the slots; any other result leaves the list as
            // it was.
            val loaded = NetworkFlows.load({ it: List<ApiViewingSlot> -> it }, { searchApi.getViewingSlots(args.rentableObjectId) })
            // For example, slots with unitId "A" and "B" and a ticketId of "B" keep only the "B"
            // slots.
            if (loaded is LoadingSuccess) slots.value = loaded.value.filter { it.unitId == args.ticketId }
        }
    }

    fun navigateUp() = navigator.navigateUp()

    /** Books the viewing picked; once booked, the thanks show when and where it is. */
    fun onBook() {
        // With no pick nothing happens; the submit button is also disabled then.
        val slot = selected.value ?: return
        val holder = AppointmentBookingHolder(h_2(AppointmentsApiClient(appointmentsApi)), 1)
        viewModelScope.launch {
            (SwitchLambda(6, holder, booking).invoke(BookingSelection(slot.id)) as Flow<*>).collect()
            // If the booked slot is missing or differs from the one picked, the user stays here
            // and the booking error shows on the screen.
            if (booking.bookedSlot.value != slot.id) return@launch
            // A booked slot without a date does not navigate.
            val date = slotDate(slot)?.time ?: return@launch
            // The date goes into the route as epoch milliseconds, which thankYouArgs reads back
            // through CustomNavTypes.dateType; the location is encoded so it fits in one path
            // segment.
            navigator.navigate(AppointmentThankYouDestination.i() + "/$date/" + encodeForRoute(args.location)) {
                // Removes this screen too, so going back from the thanks does not return to the
                // slot picker.
                popUpTo(AppointmentSelectionDestination.route) { inclusive = true }
            }
        }
    }
}

/** When a viewing takes place. */
fun slotDate(slot: ApiViewingSlot): Date? = slot.date?.let { Date.from(OffsetDateTime.parse(it).toInstant()) }

object AppointmentSelectionScreens {
    @JvmStatic
    fun AppointmentSelectionScreen(viewModel: AppointmentSelectionViewModel?, composer: Composer?, changed: Int) {
        // A null viewModel takes the Hilt view model of this navigation entry.
        val model = viewModel ?: hiltViewModel<AppointmentSelectionViewModel>()
        val args = model.args
        val slots = model.slots.collectAsState().value
        val selected = model.selected.collectAsState().value
        val error = model.booking.error.collectAsState().value
        // Formats each slot as a medium date with a short time, in the device locale.
        val format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
        emitNode(composer, "Screen", info = mapOf("route" to "appointment_selection_screen")) {
            TopBars.TopBar(null, args.title, { TopBars.BackNavigationBar(true, model::navigateUp, composer, 0, 0) }, null, null, composer, 0, 0)
            uiText(args.subTitle)
            uiText(args.location)
            for (slot in slots) {
                // A slot without a date gets a null tab text. The tab is checked when the slot
                // equals the current pick.
                uiNode("Tab", info = mapOf("text" to slotDate(slot)?.let { format.format(it) }, "checked" to (slot == selected),
                    "onClick" to { model.selected.value = slot }))
            }
            uiText(error?.message)
            // The button is enabled only while a slot is picked.
            uiButton(stringResource(R.string.appointment_submit_button), model::onBook, enabled = selected != null)
        }
    }
}
