/*
 * Builds screen frames from one function, ScreenFrame, which emits a scaffold node with top bar,
 * content and bottom bar slots, an optional progress indicator and a dismissible error message.
 * Errors arrive as loading results or reasons. reasonOf turns them into an ErrorReason, and
 * rememberErrorUiState keeps one ErrorUiState per error value. ScreenFrame reads that state's
 * visible flag, and dismiss clears it. Slots arrive untyped, so runSlot checks each lambda's arity
 * to call it with or without composer and padding. Every other function here forwards its
 * parameters to ScreenFrame or to rememberErrorUiState.
 */
package scaffold

import androidx.compose.foundation.ContentCalls
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.s_2
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure

/** The load error a screen shows above its content, until the user dismisses it. */
class ErrorUiState(val reason: ErrorReason?) {
    /**
     * Starts visible only when a reason exists, so a null result never shows the message. As
     * Compose state, a change recomposes the frame that reads it.
     */
    var visible by mutableStateOf(reason != null)

    /**
     * Hides the message for this instance only. A different error value gets a fresh instance from
     * rememberErrorUiState, so its message shows again.
     */
    fun dismiss() {
        visible = false
    }
}

/** The reason of a [LoadingError], an [ErrorReason] itself, or an empty reason for [LoadingFailure]. */
fun reasonOf(error: Any?): ErrorReason? = when (error) {
    is LoadingError -> error.reason
    is ErrorReason -> error
    // LoadingFailure is matched by equality as a single object. It yields a default ErrorReason,
    // so the message still shows, with the general error description whenever that reason's
    // message is null.
    LoadingFailure -> ErrorReason()
    else -> null
}

/**
 * Keyed on error: an equal error value keeps the same state, including a dismissal, across
 * recompositions, while a new value rebuilds it through reasonOf.
 */
fun rememberErrorUiState(error: Any?): ErrorUiState = remember(error) { ErrorUiState(reasonOf(error)) }

/**
 * These overloads and aliases differ only in name or in the extra composer arguments, which are
 * ignored. All of them end in the keyed remember above.
 */
fun rememberErrorUiState(error: Any?, composer: Any?, changed: Int): ErrorUiState = rememberErrorUiState(error)

fun rememberErrorState(loadingState: Any?): ErrorUiState = rememberErrorUiState(loadingState)

fun rememberLoadingState(error: Any?): ErrorUiState = rememberErrorUiState(error)

/** Runs a slot lambda of any form: `() -> Unit`, compiled `(composer, changed)` or `(padding, composer, changed)`. */
internal fun runSlot(slot: Any?) {
    // A null slot draws nothing, which is how top and bottom bars stay optional.
    if (slot == null) return
    val c = s_2.current()
    // Arity comes from FunctionBase when the lambda implements it. Otherwise the Function2 check
    // runs before Function3, and anything else counts as 0. For example, a screenbodies Body
    // implements both interfaces but not FunctionBase, so it gets 2.
    val arity = (slot as? kotlin.jvm.internal.FunctionBase<*>)?.arity ?: when {
        slot is Function2<*, *, *> -> 2
        slot is Function3<*, *, *, *> -> 3
        else -> 0
    }
    when (arity) {
        // Three-argument slots receive zero padding on all sides.
        3 -> ContentCalls.call3(slot, PaddingValues(0f, 0f, 0f, 0f), c, 0)
        2 -> ContentCalls.call2(slot, c, 0)
        // A composable lambda around a body that is also a plain function is called in its compiled form.
        else -> if (Function0::class.java.isInstance(slot)) ContentCalls.call0(slot) else ContentCalls.call2(slot, c, 0)
    }
}

/**
 * The screen frame: top bar, content, bottom bar; a progress indicator while [isLoading] (or
 * refreshing) and the error of [errorState] with a dismiss action while it is visible.
 */
fun ScreenFrame(
    modifier: r_2? = null,
    errorState: ErrorUiState? = null,
    isLoading: Boolean = false,
    topBar: Any? = null,
    bottomBar: Any? = null,
    content: Any?,
) {
    // Children are emitted in a fixed order: top bar, content, bottom bar, then the progress
    // indicator and the error message.
    emitNode(null, "Scaffold", modifier.asModifier()) {
        if (topBar != null) emitNode(null, "TopBar") { runSlot(topBar) }
        emitNode(null, "Content") { runSlot(content) }
        if (bottomBar != null) emitNode(null, "BottomBar") { runSlot(bottomBar) }
        if (isLoading) emitNode(null, "ProgressIndicator")
        // Reading visible here subscribes the frame to it, so dismiss removes the message on the
        // next recomposition.
        if (errorState != null && errorState.visible) {
            // The title is always the general error title. The body text is the reason's message,
            // or the general error description when there is none.
            val text = errorState.reason?.message ?: stringResource(R.string.general_error_description)
            emitNode(null, "ErrorMessage", info = mapOf("onDismiss" to errorState::dismiss)) {
                emitNode(null, "Text", info = mapOf("text" to stringResource(R.string.general_error_title)))
                emitNode(null, "Text", info = mapOf("text" to text))
            }
        }
    }
}

fun AppScaffold(modifier: r_2 = Modifier, content: () -> Unit) = ScreenFrame(modifier, content = content)

fun AppScaffold(
    modifier: r_2?, color: Long, topBar: Any?, bottomBar: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int,
) = ScreenFrame(modifier, null, false, topBar, bottomBar, content)

fun SimpleScaffold(
    modifier: r_2?, color: Long, topBar: Any?, bottomBar: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int,
) = ScreenFrame(modifier, null, false, topBar, bottomBar, content)

fun LoadingScaffold(errorState: ErrorUiState, isLoading: Boolean = false, content: () -> Unit) =
    ScreenFrame(null, errorState, isLoading, content = content)

/**
 * Shows the error but never the progress indicator, since the loading flag is fixed to false.
 */
fun LoadingScaffold(
    modifier: r_2?, color: Long, errorState: ErrorUiState, topBar: Any?, bottomBar: Any?, content: Any?,
    composer: Any?, changed: Int, defaults: Int,
) = ScreenFrame(modifier, errorState, false, topBar, bottomBar, content)

fun ErrorScaffold(
    modifier: r_2?, color: Long, errorState: ErrorUiState, topBar: Any?, bottomBar: Any?, content: Any?,
    composer: Any?, changed: Int, defaults: Int,
) = ScreenFrame(modifier, errorState, false, topBar, bottomBar, content)

/**
 * isRefreshing drives the same progress indicator that isLoading does elsewhere.
 */
fun RefreshableScaffold(
    modifier: r_2?, color: Long, errorState: ErrorUiState, isRefreshing: Boolean, topBar: Any?, bottomBar: Any?,
    content: Any?, composer: Any?, changed: Int, defaults: Int,
) = ScreenFrame(modifier, errorState, isRefreshing, topBar, bottomBar, content)

fun TopBarScaffold(errorState: ErrorUiState, topBar: () -> Unit, content: () -> Unit) =
    ScreenFrame(null, errorState, false, topBar, null, content)

fun LoadingScreenScaffold(
    modifier: r_2? = null,
    errorState: ErrorUiState,
    isLoading: Boolean = false,
    topBar: Any? = null,
    bottomBar: Any? = null,
    content: Any?,
) = ScreenFrame(modifier, errorState, isLoading, topBar, bottomBar, content)

fun ScreenScaffold(errorState: ErrorUiState, topBar: Any? = null, content: Any?) =
    ScreenFrame(null, errorState, false, topBar, null, content)

/** [content] is the top bar and [contentBody] the body, as the callers name them. */
fun LoadingOverlay(
    modifier: r_2? = null,
    state: ErrorUiState,
    isLoading: Boolean = false,
    content: Any? = null,
    bottomBar: Any? = null,
    contentBody: Any?,
) = ScreenFrame(modifier, state, isLoading, content, bottomBar, contentBody)

/** A themed screen: [content] is the top bar, [trailing] the body. */
fun ThemedErrorContent(content: Any? = null, trailing: Any? = null) =
    ScreenFrame(null, null, false, content, null, trailing)

/**
 * backgroundColor is not forwarded. As in ThemedErrorContent, content becomes the top bar and
 * trailing the body.
 */
fun ThemedLoadingContent(backgroundColor: Long = 0L, state: ErrorUiState, content: Any? = null, trailing: Any? = null) =
    ScreenFrame(null, state, false, content, null, trailing)

/** The scaffolds under the names the compiled screens call them by. */
object ScreenScaffolds {
    // Uses the same keyed error state as rememberErrorUiState.
    @JvmStatic
    fun rememberScreenError(error: Any?, composer: Any?, changed: Int): ErrorUiState = rememberErrorUiState(error)

    @JvmStatic
    fun SimpleScaffold(
        modifier: r_2?, color: Long, topBar: Any?, bottomBar: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = ScreenFrame(modifier, null, false, topBar, bottomBar, content)

    @JvmStatic
    fun RefreshableScaffold(
        modifier: r_2?, color: Long, errorState: ErrorUiState, isRefreshing: Boolean, topBar: Any?, bottomBar: Any?,
        content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = ScreenFrame(modifier, errorState, isRefreshing, topBar, bottomBar, content)

    @JvmStatic
    fun StatefulScaffold(
        modifier: r_2?, color: Long, errorState: ErrorUiState, topBar: Any?, bottomBar: Any?, content: Any?,
        composer: Any?, changed: Int, defaults: Int,
    ) = ScreenFrame(modifier, errorState, false, topBar, bottomBar, content)
}
