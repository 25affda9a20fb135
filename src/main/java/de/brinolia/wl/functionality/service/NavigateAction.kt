package de.brinolia.wl.functionality.service

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Records which request catalog the user opened last, for the service tab to return to it. */
class NavigateAction {
    private val lastOpened = MutableStateFlow<Any?>(null)

    val lastOpenedCatalog: StateFlow<Any?> = lastOpened.asStateFlow()

    suspend operator fun invoke(catalogType: Any?) {
        lastOpened.emit(catalogType)
    }
}
