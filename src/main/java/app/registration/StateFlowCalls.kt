package app.registration

import kotlinx.coroutines.flow.MutableStateFlow

// The state flow calls of this package's function references under their short names.

/** Sets the value. */
internal fun <T> MutableStateFlow<T>.m(value: T) {
    this.value = value
}

/** Sets [update] if the value is still [expect]; whether it was set. */
internal fun <T> MutableStateFlow<T>.l(expect: T, update: T): Boolean = compareAndSet(expect, update)
