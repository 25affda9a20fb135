package booking

import com.google.android.gms.internal.location.h_2
import de.brinolia.wl.functionality.service.appointments.data.appointments.api.AppointmentsApiClient

/** The appointment slot the user chose to book. */
data class BookingSelection(val bookingId: String)

/**
 * The appointments repository for the booking screens; [variant] 1 serves the object details
 * screen, 0 the appointment list.
 */
class AppointmentBookingHolder(val holder: h_2, val variant: Int) {
    /** The appointments client the repository holder carries. */
    val repository: AppointmentsApiClient get() = holder.c as AppointmentsApiClient
}

/**
 * The appointments repository for the loading screens; [variant] 0 loads free slots, 1 loads the
 * booked appointment.
 */
class AppointmentBookingLoader(val repository: h_2, val variant: Int)
