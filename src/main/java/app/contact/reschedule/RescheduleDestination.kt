package app.contact.reschedule

import destinations.RouteSpec

/** Picking a new time slot for a call back. */
object RescheduleDestination : RouteSpec("callback_time_slots_screen")
