package dialogs

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import dialogbuttons.DialogButton

/** The plain text of a String or an annotated string. */
internal fun plainText(text: Any?): String? = (text as? CharSequence)?.let { StringBuilder(it).toString() }

internal fun emitText(composer: Composer?, text: String?) {
    if (text != null) emitNode(composer, "Text", info = mapOf("text" to text))
}

internal fun emitButton(composer: Composer?, button: DialogButton?) {
    if (button == null) return
    emitNode(composer, "Button", info = mapOf("onClick" to button.onClick)) { emitText(composer, button.text) }
}

/** A dialog with a title, a text, an optional image and its buttons; [onDismiss] closes it. */
internal fun emitDialog(
    composer: Composer?,
    title: String?,
    text: Any?,
    image: Any?,
    buttons: List<DialogButton?>,
    onDismiss: Function0<*>?,
    modifier: r_2? = null,
) {
    emitNode(composer, "Dialog", modifier.asModifier(), mapOf("onDismissRequest" to onDismiss)) {
        if (image != null) emitNode(composer, "Image", info = mapOf("contentDescription" to null, "painter" to image))
        emitText(composer, title)
        emitText(composer, plainText(text))
        buttons.forEach { emitButton(composer, it) }
    }
}

/** A screen reached from a dialog-like flow: its destination is only popped up to. */
object DialogDestination : destinations.RouteSpec("dialog_screen")

/** An action dialog's state: what its action button does. */
data class DialogState(val onAction: () -> Unit)

fun AppDialog(
    title: String,
    text: CharSequence,
    icon: Any?,
    primaryButton: DialogButton?,
    secondaryButton: DialogButton?,
    onDismissRequest: () -> Unit,
) = emitDialog(null, title, text, icon, listOf(primaryButton, secondaryButton), onDismissRequest)

object Dialogs {
    /** An alert with a title, a text and up to two buttons. */
    @JvmStatic
    fun alert(
        title: String?,
        text: Any?,
        icon: Any?,
        textColor: Any?,
        textAlign: Int,
        confirmButton: DialogButton?,
        dismissButton: DialogButton?,
        modifier: r_2?,
        onDismissRequest: Function0<*>?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) = emitDialog(composer as Composer?, title, text, icon, listOf(confirmButton, dismissButton), onDismissRequest, modifier)

    /** The rent filter's range dialog (the range of kind 1), showing the current [range]. */
    @JvmStatic
    fun rentDialog(range: Any?, onEvent: Function1<*, *>?, composer: Any?, changed: Int) =
        de.brinolia.wl.ui.apartmentsearcharea.filter.FilterRangeDialog(
            filterevent.FilterEvent.RangeKind.PRICE, de.brinolia.wl.R.string.uiapt_filter_rent, range, onEvent,
        )

    /** A screen with an optional [title], a [topBar] slot and its [content]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun screen(
        modifier: r_2?,
        title: String?,
        actions: Any?,
        topBar: Any?,
        content: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as Composer?
        emitNode(c, "Column", modifier.asModifier()) {
            emitText(c, title)
            (topBar as Function2<Any?, Any?, Any?>?)?.invoke(c, 0)
            (content as Function2<Any?, Any?, Any?>?)?.invoke(c, 0)
        }
    }
}
