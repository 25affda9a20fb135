package de.brinolia.wl.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.ui.node.emitNode

/** Small composables shared by many screens: dialog buttons, bar colors, popups. */
object CommonComposables {
    /** The dialog buttons as Java callers reach them. */
    @JvmField
    val buttons = DialogButtons

    fun PrimaryButton(onClick: Function0<*>?, composer: Any?, changed: Int) = textButton("OK", onClick)

    fun SecondaryButton(onClick: Function0<*>?, composer: Any?, changed: Int) = textButton("Cancel", onClick)

    @JvmStatic
    fun barColors(background: Long, accent: Long, secondaryAccent: Long, composer: Any?, changed: Int) =
        DialogColors(background, accent, secondaryAccent)

    /**
     * A popup placed by [positionHolder], showing [content]; a "Popup" node whose onDismiss is
     * [onDismiss].
     */
    @JvmStatic
    fun ViewCallbackContent(
        onDismiss: Function0<*>?,
        positionHolder: ViewCallbackHolder?,
        content: androidx.compose.runtime.internal.f_2,
        composer: Any?,
        changed: Int,
    ) {
        emitNode(composer as Composer?, "Popup", info = mapOf("onDismiss" to onDismiss)) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
    }

    object DialogButtons {
        fun primaryButton(onClick: Function0<*>?, composer: Any?, changed: Int) = PrimaryButton(onClick, composer, changed)
        fun secondaryButton(onClick: Function0<*>?, composer: Any?, changed: Int) = SecondaryButton(onClick, composer, changed)
    }
}

/** Input of a meter reading or similar value, with optional suggested values to pick from. */
object InputSection {
    @JvmStatic
    fun show(
        modifier: androidx.compose.ui.r_2?,
        label: String?,
        options: List<*>,
        input: Any?,
        showOptions: Boolean,
        isError: Boolean,
        onValueChange: Function1<*, *>,
        formatter: Any?,
        composer: Any?,
        changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val change = onValueChange as (Any?) -> Any?
        val format = formatter as? (Any?) -> Any?
        // A non-text input (a number) is shown through the formatter, as the options are.
        val shown = if (input == null || input is String) input else format?.invoke(input)?.toString() ?: input.toString()
        Column(modifier ?: Modifier) {
            emitNode(
                null, "TextField",
                info = mapOf("text" to (shown ?: ""), "placeholder" to label, "onValueChange" to change, "isError" to isError),
            )
            if (showOptions) for (option in options) {
                val text = format?.invoke(option)?.toString() ?: option.toString()
                Text(text, Modifier.clickable { change(text) })
            }
        }
    }
}
