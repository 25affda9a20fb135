package de.brinolia.wl.functionality.service.appointments

/** A free slot for a service visit: a day and, if known, its time window. */
data class Appointment(
    val id: String,
    val date: String,
    val timeFrom: String?,
    val timeTo: String?,
)
