/*
 * Carries an optional order number and whether an appointment is being rescheduled.
 */
package app.appointment

data class AppointmentArgs(
    val orderNumber: String?,
    val isReschedule: Boolean,
)
