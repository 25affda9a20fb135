/*
 * Exposes booking.AppointmentBookingHolder under the usecases package as the same type.
 */
package usecases

typealias AppointmentBookingHolder = booking.AppointmentBookingHolder
