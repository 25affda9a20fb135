package de.brinolia.wl.ui.common

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation

/**
 * Drives a web view from outside the composition: load requests, back and reload are queued and
 * run on the web view while [navigate] collects them.
 */
class UrlNavigator(val scope: CoroutineScope) {
    private sealed class Event {
        class Load(val url: String, val headers: Map<String, String>) : Event()
        object Back : Event()
        object Reload : Event()
    }

    private val events = Channel<Event>(16)

    /** Runs the queued events on [view] until the collecting coroutine is cancelled. */
    suspend fun navigate(view: WebView) {
        for (event in events) {
            when (event) {
                is Event.Load -> view.loadUrl(event.url, event.headers)
                Event.Back -> view.goBack()
                Event.Reload -> view.reload()
            }
        }
    }

    fun loadUrl(url: String, headers: Map<String, String> = emptyMap()) {
        events.trySend(Event.Load(url, headers))
    }

    fun navigateBack() {
        events.trySend(Event.Back)
    }

    fun reload() {
        events.trySend(Event.Reload)
    }
}

/** Launched block that asks [navigator] to load [url] with [headers]. */
class UrlLoadAction(
    private val navigator: UrlNavigator,
    private val url: String,
    private val headers: Map<String, String>,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = navigator.loadUrl(url, headers)
}

/** Collector of web view state changes that only observes them. */
class RegistrationCodeArgs : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
