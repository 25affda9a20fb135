package mapping

import apimodel.AvailableInvoice
import dateformat.DateFormatter
import java.util.Date

/** The kinds of additional cost statements; unknown kinds from the server become OTHER. */
enum class InvoiceType { OPERATING_COSTS, HEATING_COSTS, OTHER }

fun String.toType(): InvoiceType = InvoiceType.entries.firstOrNull { it.name.equals(this, ignoreCase = true) } ?: InvoiceType.OTHER

/** A statement period that can still be requested. */
data class AvailableStatement(val id: String, val type: InvoiceType, val startDate: Date?, val endDate: Date?)

fun AvailableInvoice.toAvailable() = AvailableStatement(id, type.toType(), DateFormatter.parse(startDate), DateFormatter.parse(endDate))

object AppointmentLoadingContent {
    /** The measuring time of a climate report; null when missing or unreadable. */
    fun toClimateTimestamp(text: String?): Date? = DateFormatter.parse(text)
}
