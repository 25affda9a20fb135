/*
 * Nav types for date and double arguments, which turn route strings into bundle values and back.
 * Both treat the library's encoded and decoded null markers and the literal "null" as null. Before
 * parsing, both decode the URL escapes and strip surrounding quotes. Serializing writes the plain
 * number, or ENCODED_NULL for null, and parseValue reads that form back.
 */
package argtypes

import U5.DestinationsNavType
import android.net.Uri
import android.os.Bundle
import java.time.Instant
import java.util.Date

/** Nav types of the arguments that routes carry as JSON values (numbers, dates). */
object CustomNavTypes {
    private fun isNull(value: String) =
        value == DestinationsNavType.ENCODED_NULL || value == DestinationsNavType.DECODED_NULL || value == "null"

    /** A date: epoch milliseconds, or an ISO-8601 instant (quoted as JSON or not). */
    val dateType: DestinationsNavType<Date?> = object : DestinationsNavType<Date?>() {
        override val name get() = "date"
        override fun put(bundle: Bundle, key: String, value: Date?) = bundle.putSerializable(key, value)
        override fun get(bundle: Bundle, key: String): Date? = @Suppress("DEPRECATION") (bundle.getSerializable(key) as Date?)
        override fun parseValue(value: String): Date? {
            if (isNull(value)) return null
            // For example, a quoted "12345" becomes 12345 and then a Date at 12345 ms.
            val text = Uri.decode(value).trim('"')
            // Text that is not a number goes to Instant.parse, which throws if it is not an ISO
            // instant either.
            return text.toLongOrNull()?.let(::Date) ?: Date.from(Instant.parse(text))
        }
        override fun serializeValue(value: Date?): String = value?.time?.toString() ?: ENCODED_NULL
    }

    val doubleType: DestinationsNavType<Double?> = object : DestinationsNavType<Double?>() {
        override val name get() = "double"
        override fun put(bundle: Bundle, key: String, value: Double?) {
            // A null goes in as a serializable null, because putDouble takes only a primitive.
            if (value == null) bundle.putSerializable(key, null) else bundle.putDouble(key, value)
        }
        override fun get(bundle: Bundle, key: String): Double? = @Suppress("DEPRECATION") (bundle.get(key) as Double?)
        override fun parseValue(value: String): Double? = if (isNull(value)) null else Uri.decode(value).trim('"').toDouble()
        override fun serializeValue(value: Double?): String = value?.toString() ?: ENCODED_NULL
    }
}
