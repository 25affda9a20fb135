package de.brinolia.wl.ui.common

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.x1_2

/** The status a screen scaffold shows for its loading state. */
typealias UiStatus = scaffold.ErrorUiState

/** The icon of a screen's navigation button. */
enum class NavigationIcon { BACK, CLOSE, NONE }

/** A date range in epoch milliseconds; 0 stands for a missing date. */
data class DateRange(val start: Long, val end: Long)

/** Dialog colors: the background and the two accent colors of its bars. */
data class DialogColors(val background: Long, val accent: Long, val secondaryAccent: Long)

/** How a document screen shows a PDF: its title, whether it can be shared and downloaded. */
data class DocumentOptions(val title: String? = null, val canShare: Boolean = true, val canDownload: Boolean = true)

/** An illustration of a full-screen message: image, title and text. */
data class ScreenIllustration(val imageRes: Int, val title: String?, val text: String?)

object CommonDimensions {
    /** The base spacing unit, in dp. */
    @JvmField
    val baseSize = 4f
}

/** A saveable yes/no state: [value] holds the Boolean; [owner] and [holder] are what built it. */
class BooleanState(val owner: Any?, initial: Boolean, val holder: x1_2?) {
    val value: MutableState<Boolean> = mutableStateOf(initial)

    /** The class as a value: the idle marker the compiled submit loaders are built with. */
    companion object
}

/** A disposable effect's result with nothing to undo. */
class EmptyDisposable : DisposableEffectResult {
    override fun dispose() = Unit
}

/** A text field's change handler that drops the typed text; [kind] tells the call sites apart. */
class IgnoreInput(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}

/** A link click: hands the link's [title] and [url] to [action]; [kind] tells call sites apart. */
class CallbackLambda(
    private val action: (String, String) -> Unit,
    private val title: String,
    private val url: String,
    val kind: Int,
) : () -> Unit {
    override fun invoke() = action(title, url)
}

/** The label a dropdown shows for an item when the caller gives none: its text. */
val defaultDropdownItemLabel: (Any?, Any?, Any?) -> String = { item, _, _ -> item.toString() }
