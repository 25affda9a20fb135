package navargs

import navencoding.encodeForRoute

/**
 * A string argument as the route carries it: null and empty get their markers, the literal
 * placeholder "{name}" gets the default marker, anything else is encoded.
 */
fun serializeStringArgument(name: String, value: String?): String = when {
    value == null -> "%02null%03"
    value == "{$name}" -> "%02def%03" + encodeForRoute(value)
    value.isEmpty() -> "%02%03"
    else -> encodeForRoute(value)
}

object RouteEncoder {
    fun encode(value: String): String = encodeForRoute(value)
}

/** A non-string argument (enum, number, flag) as route text; null gets the null marker. */
fun serializeArgument(value: Any?): String = if (value == null) "%02null%03" else encodeForRoute(value.toString())

/** The navigation argument [key] as the saved state holds it. */
fun getArgument(savedStateHandle: androidx.lifecycle.SavedStateHandle, key: String): Any? = savedStateHandle.get<Any?>(key)
