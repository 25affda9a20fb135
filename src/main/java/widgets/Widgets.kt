/*
 * Widget entry points that each turn their arguments into emitNode calls: a node kind, a modifier,
 * and an info map of text, flags and click handlers. Child nodes are emitted inside the trailing
 * block. The three pull-to-refresh entry points all end in the one private refreshBox and drop
 * reverse, changed and defaults. Several Kotlin-facing functions pass a null composer rather than
 * taking one.
 */
package widgets

import androidx.compose.foundation.layout.y_2
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.i
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import com.google.maps.android.compose.j0_2
import mapicons.MarkerIcon
import topbar.runSlot

/**
 * Emits a Text node only for non-null text, so a null title or label leaves no empty node behind.
 */
private fun text(c: Composer?, text: String?) {
    if (text != null) emitNode(c, "Text", info = mapOf("text" to text))
}

/** A box that refreshes when pulled down, with the indicator over [content] while [refreshing]. */
private fun refreshBox(modifier: r_2?, state: PullRefreshState, refreshing: Boolean, content: Any?, composer: Composer?) {
    // The refresh callback is taken from state rather than from a separate parameter.
    emitNode(composer, "PullRefreshBox", modifier.asModifier(), mapOf("refreshing" to refreshing, "onRefresh" to state.onRefresh)) {
        // Content goes in first and the indicator second, which places the indicator over the
        // content.
        runSlot(content, composer, y_2.b)
        i.a(refreshing, state, null, 0L, 0L, false, composer, 0, 60)
    }
}

/**
 * kotlin.Function1 and kotlin.jvm.functions.Function1 are the same class on the JVM, so this cast
 * only restates the type for MapComposable; null stays null.
 */
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private fun jvm(f: Function1<*, *>?) = f as kotlin.jvm.functions.Function1<*, *>?

object Containers {
    /** A map marker at [state]'s position; a click goes to [onClick]. */
    @JvmStatic
    fun marker(
        state: j0_2, title: String?, alpha: Float, anchor: Long, draggable: Boolean, flat: Boolean, icon: Any?,
        infoWindowAnchor: Long, rotation: Float, snippet: String?, tag: Any?, contentDescription: String?,
        visible: Boolean, zIndex: Float, onClick: Function1<*, *>?, onInfoWindowClick: Function1<*, *>?,
        onInfoWindowClose: Function1<*, *>?, onInfoWindowLongClick: Function1<*, *>?,
        composer: Composer?, changed: Int, changed1: Int, defaults: Int,
    ) = app.ui.compose3.MapComposable(
        state, title ?: "", alpha, anchor, draggable, flat, icon as MarkerIcon?, infoWindowAnchor, rotation, snippet, tag,
        contentDescription, visible, zIndex, jvm(onClick), jvm(onInfoWindowClick), jvm(onInfoWindowClose), jvm(onInfoWindowLongClick),
        composer as androidx.compose.runtime.o_2?, changed, changed1, defaults,
    )

    // Behaves like RefreshParts.RefreshBox, with reverse, changed and defaults not passed on.
    @JvmStatic
    fun refreshBox(modifier: r_2?, state: PullRefreshState, refreshing: Boolean, reverse: Boolean, content: Any?, composer: Composer?, changed: Int, defaults: Int) =
        refreshBox(modifier, state, refreshing, content, composer)
}

object RefreshParts {
    @JvmStatic
    fun RefreshBox(modifier: r_2?, state: PullRefreshState, refreshing: Boolean, reverse: Boolean, content: Any?, composer: Composer?, changed: Int, defaults: Int) =
        refreshBox(modifier, state, refreshing, content, composer)
}

/**
 * Passes a null composer, so this entry point hands emitNode no composer.
 */
fun PullRefreshBox(modifier: r_2?, state: PullRefreshState, isRefreshing: Boolean, content: Any?) =
    refreshBox(modifier, state, isRefreshing, content, null)

object FieldParts {
    /** A text field with its [label], [hint] and error mark; edits go to [onValueChange]. */
    @JvmStatic
    fun TextInput(
        value: String?, label: String?, modifier: r_2?, readOnly: Boolean, singleLine: Boolean, isError: Boolean,
        hint: String?, keyboardOptions: Any?, keyboardActions: Any?, onValueChange: Function1<*, *>?,
        composer: Composer?, changed: Int, defaults: Int,
    ) {
        // A null value shows as empty text. The label wins over the hint as placeholder, so label
        // null with hint "Name" gives placeholder "Name". A read-only field is sent as not
        // enabled.
        val info = mapOf("text" to (value ?: ""), "placeholder" to (label ?: hint), "onValueChange" to onValueChange, "error" to isError, "enabled" to !readOnly)
        emitNode(composer, "TextField", modifier.asModifier(), info)
    }
}

/** A password field, hidden until its eye button shows it. */
@Composable
fun PasswordTextField(value: String, label: String?, isError: Boolean, keyboardOptions: Any?, keyboardActions: Any?, onValueChange: (String) -> Unit) {
    // remember keeps the flag across recompositions, and it starts false, so the password starts
    // hidden.
    var shown by remember { mutableStateOf(false) }
    // The password entry is the inverse of shown: the text stays hidden while shown is false.
    val info = mapOf("text" to value, "placeholder" to label, "onValueChange" to onValueChange, "error" to isError, "password" to !shown)
    // This composable passes a null composer and a plain Modifier to emitNode.
    emitNode(null, "TextField", Modifier, info) {
        // Each click flips shown, which recomposes and flips the password entry in info.
        emitNode(null, "IconButton", info = mapOf("contentDescription" to "Show password", "onClick" to { shown = !shown }))
    }
}

object Labels {
    /** A text link; a click goes to [onClick]. */
    @JvmStatic
    fun linkButton(modifier: r_2?, text: String?, style: Any?, color: Long, enabled: Boolean, onClick: Function1<*, *>?, composer: Composer?, changed: Int, defaults: Int) {
        // onClick is cast unchecked to a one-argument function and called with Unit, so a null
        // onClick makes the click do nothing.
        @Suppress("UNCHECKED_CAST")
        val click = { (onClick as Function1<Any?, Any?>?)?.invoke(Unit) }
        emitNode(composer, "TextButton", modifier.asModifier(), mapOf("onClick" to click, "enabled" to enabled)) { text(composer, text) }
    }

    @JvmStatic
    fun heading(modifier: r_2?, text: String?, style: Any?, color: Any?, textAlign: Any?, maxLines: Any?, overflow: Any?, composer: Composer?, changed: Int, defaults: Int) {
        // Unlike the text helper, a null text is still emitted, as a Text node flagged as a
        // heading.
        emitNode(composer, "Text", modifier.asModifier(), mapOf("text" to text, "heading" to true))
    }
}

object TextBoxes {
    /** A box showing [text]; a click goes to [onClick]. */
    @JvmStatic
    fun TextBox(modifier: r_2?, text: String?, selected: Boolean, onClick: Function0<*>?, composer: Composer?, changed: Int, defaults: Int) {
        // onClick goes into info as given and may be null; selected is sent under the checked key.
        emitNode(composer, "TextBox", modifier.asModifier(), mapOf("onClick" to onClick, "checked" to selected)) { text(composer, text) }
    }
}

/** One feature of a contract offer: a check mark and its [text]. */
fun OfferFeatureRow(modifier: r_2?, text: String?) {
    // Passes a null composer to each emitNode in this row.
    emitNode(null, "Row", modifier.asModifier()) {
        // A fixed content description labels the check icon.
        emitNode(null, "Icon", info = mapOf("contentDescription" to "Included"))
        text(null, text)
    }
}

/** A banner telling that a sensor has a problem; a click opens more about it. */
fun SensorErrorBanner(modifier: r_2?, title: String?, message: String?, onClick: () -> Unit) {
    // The whole card is the click target, and a null title or message just leaves out its Text
    // node.
    emitNode(null, "Card", modifier.asModifier(), mapOf("onClick" to onClick)) {
        text(null, title)
        text(null, message)
    }
}

/**
 * Returns a copy, so later changes to either array don't reach the other; null stays null.
 */
fun cloneBytes(bytes: ByteArray?): ByteArray? = bytes?.clone()

/** [first] in the high and [second] in the low 32 bits. */
fun packInts(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)
