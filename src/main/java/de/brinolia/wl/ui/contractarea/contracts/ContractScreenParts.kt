package de.brinolia.wl.ui.contractarea.contracts

import android.util.Log
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import navigationevent.Navigator

/**
 * A user action or usage event of a contract screen: every verb the screens use records [name]
 * and runs [block].
 */
class ScreenEvent(val name: String, private val block: () -> Unit = {}) {
    fun log() = run()
    fun fire() = run()
    fun perform() = run()
    fun trigger() = run()
    fun execute() = run()

    private fun run() {
        Log.i("Tracking", name)
        block()
    }
}

/** A bottom sheet (info, options...) of a screen that the screen's actions open and close. */
class SheetToggle {
    private val visible = MutableStateFlow(false)
    val isVisible: StateFlow<Boolean> = visible.asStateFlow()

    fun toggle() {
        visible.value = !visible.value
    }
}

/** One-off values a view model hands to its screen; [h] sends one (dropped when none is pending-free). */
class EventSink<T> {
    private val flow = MutableSharedFlow<T>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<T> = flow

    fun h(value: T) = flow.tryEmit(value)
    fun send(value: T) = flow.tryEmit(value)
}

/** Going back from a screen, as the screen models call it. */
class NavigationManager(val navigator: Navigator) {
    fun goBack() = navigator.navigateUp()
}
