package dateformat

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reads and writes the server's dates: "yyyy-MM-dd", optionally followed by a time. */
object DateFormatter {
    private const val DATE_PATTERN = "yyyy-MM-dd"
    private val dateTimePatterns = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss")

    /** The date in [text], or null if it is not a server date. */
    @JvmStatic
    fun parse(text: String?): Date? {
        if (text.isNullOrBlank()) return null
        for (pattern in dateTimePatterns + DATE_PATTERN) {
            val format = SimpleDateFormat(pattern, Locale.ROOT).apply { isLenient = false }
            try {
                return format.parse(text) ?: continue
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return null
    }

    @JvmStatic
    fun parseDate(text: String): Date? = parse(text)

    /** [date] as the server expects a date: "yyyy-MM-dd". */
    @JvmStatic
    fun formatDate(date: Date): String = SimpleDateFormat(DATE_PATTERN, Locale.ROOT).format(date)
}
