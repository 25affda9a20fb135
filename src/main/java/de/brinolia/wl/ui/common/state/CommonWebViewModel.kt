package de.brinolia.wl.ui.common.state

import android.net.Uri
import android.util.Log
import android.webkit.ValueCallback
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import navigationevent.Navigator
import kotlin.coroutines.Continuation

/**
 * View model of the plain web view screens (documents, links): urls the page opens, the file
 * chooser the page asks for, and leaving the screen.
 */
class CommonWebViewModel(val navigator: Navigator) : ViewModel() {
    val urlEvents = UrlEvents()
    val tracker = ScreenTracker("web_view")

    /** The page's pending file chooser callback; answered with the chosen files or null. */
    val fileChooserCallback = MutableStateFlow<ValueCallback<Array<Uri>>?>(null)

    /** True while the file chooser should be shown. */
    val isFileChooserOpen = MutableStateFlow(false)

    /** Answers the pending file chooser with [uris] (null when cancelled). */
    fun onFilesChosen(uris: Array<Uri>?) {
        fileChooserCallback.value?.onReceiveValue(uris)
        fileChooserCallback.value = null
        isFileChooserOpen.value = false
    }
}

/** Urls the page asked to open, for the screen to hand to the system. */
class UrlEvents {
    private val flow = MutableSharedFlow<String>(extraBufferCapacity = 16)
    val events: SharedFlow<String> get() = flow

    fun h(url: String) {
        flow.tryEmit(url)
    }
}

/** Counts and logs the user's actions on one screen. */
class ScreenTracker(private val screen: String) {
    var count = 0
        private set

    fun track() {
        count++
        Log.d("ScreenTracker", "$screen action $count")
    }
}

/** Opens the file chooser for the callback just stored in [viewModel]. */
class ClearWebViewAction(
    private val viewModel: CommonWebViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isFileChooserOpen.value = viewModel.fileChooserCallback.value != null
    }
}
