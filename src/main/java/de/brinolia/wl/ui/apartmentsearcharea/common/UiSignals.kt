package de.brinolia.wl.ui.apartmentsearcharea.common

import android.util.Log
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** A view model action without a value; every verb the screens use runs [block]. */
class ScreenTrigger(private val block: () -> Unit) {
    fun trigger() = block()

    fun execute() = block()

    fun a() = block()
}

/** A usage event of a screen; log() records it under [name]. */
class TrackedEvent(val name: String) {
    fun log() {
        Log.i("Tracking", name)
    }
}

/** One-off events of a view model, delivered once each to the screen collecting [events]. */
class EventQueue<T> {
    private val channel = Channel<T>(Channel.UNLIMITED)
    val events: Flow<T> = channel.receiveAsFlow()

    fun post(event: T) {
        channel.trySend(event)
    }
}

/** Whether a user is signed in. */
fun interface SessionInfo {
    fun loggedIn(): Boolean

    val isLoggedIn: Boolean get() = loggedIn()
}
