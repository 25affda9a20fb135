package savedstate

import androidx.lifecycle.SavedStateHandle

/** The navigation argument [key] as the saved state holds it, or null when absent. */
fun readArgument(savedStateHandle: SavedStateHandle, key: String): Any? = savedStateHandle.get<Any>(key)
