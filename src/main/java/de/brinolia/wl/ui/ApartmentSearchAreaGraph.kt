package de.brinolia.wl.ui

import de.brinolia.wl.ui.apartmentsearcharea.appointments.AppointmentsScreenDestination
import de.brinolia.wl.ui.apartmentsearcharea.more.MoreScreenDestination
import de.brinolia.wl.ui.apartmentsearcharea.start.ApartmentSearchStartScreenDestination
import savedscreen.SavedScreenDestination

/** The apartment search area with its tabs: start, appointments, saved, more. */
object ApartmentSearchAreaGraph {
    // One graph per tab of a seeker's bottom bar, so the bar marks the tab shown.
    val startTab = AreaNavGraph("apartment_search_start_tab", { ApartmentSearchStartScreenDestination }, { listOf(ApartmentSearchStartScreenDestination) })
    val appointmentsTab = AreaNavGraph("apartment_search_appointments_tab", { AppointmentsScreenDestination }, { listOf(AppointmentsScreenDestination) })
    val savedTab = AreaNavGraph("apartment_search_saved_tab", { SavedScreenDestination }, { listOf(SavedScreenDestination) })
    val moreTab = AreaNavGraph("apartment_search_more_tab", { MoreScreenDestination }, { listOf(MoreScreenDestination) })

    val root = AreaNavGraph(
        "ApartmentSearchArea",
        { ApartmentSearchStartScreenDestination },
        { listOf(ApartmentSearchStartScreenDestination, AppointmentsScreenDestination, SavedScreenDestination, MoreScreenDestination) },
    )
}
