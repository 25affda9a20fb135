package Ta

import androidx.lifecycle.SavedStateHandle

/** Reads the navigation argument [name] of the current destination; null when it is absent. */
fun getNavArgument(savedStateHandle: SavedStateHandle, name: String): Any? =
    savedStateHandle.get<Any?>(name)
