package ui.contractarea.contact

import kotlinx.coroutines.flow.MutableStateFlow

/** Sets [update] if the value is still [expect] (the short name this package's references call); whether it was set. */
internal fun <T> MutableStateFlow<T>.l(expect: T, update: T): Boolean = compareAndSet(expect, update)

/** The registration process of the e-mail screen's current state. */
internal val kotlinx.coroutines.flow.StateFlow<de.brinolia.wl.ui.registration.state.EmailInputState>.process: Enum<*>?
    get() = value.process
