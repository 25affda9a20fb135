package de.brinolia.wl.ui.contractarea.service.overview.state

import kotlinx.coroutines.flow.MutableStateFlow

// The state flow calls of this package under their short names.

/** Sets the value. */
internal fun <T> MutableStateFlow<T>.m(value: T) {
    this.value = value
}
