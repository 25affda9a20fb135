package de.brinolia.wl.ui

import de.brinolia.wl.ui.apartmentsearcharea.appointments.AppointmentsScreenDestination
import de.brinolia.wl.ui.apartmentsearcharea.start.ApartmentSearchStartScreenDestination
import savedscreen.SavedScreenDestination

/** The apartment search area with its tabs: start, appointments, saved. */
object ApartmentSearchAreaGraph {
    val root = AreaNavGraph(
        "ApartmentSearchArea",
        { ApartmentSearchStartScreenDestination },
        { listOf(ApartmentSearchStartScreenDestination, AppointmentsScreenDestination, SavedScreenDestination) },
    )
}
