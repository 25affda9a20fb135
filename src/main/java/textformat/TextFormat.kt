package textformat

import java.util.Locale

object TextFormat {
    /** [format] with the same result on every device locale. */
    fun format(format: String, vararg args: Any?): String = String.format(Locale.US, format, *args)

    /** Whether a header's value is secret and must stay out of logs and messages. */
    fun isSensitiveHeader(name: String): Boolean =
        name.equals("Authorization", true) || name.equals("Cookie", true) ||
            name.equals("Proxy-Authorization", true) || name.equals("Set-Cookie", true)
}
