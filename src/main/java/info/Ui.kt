/*
 * Builds the headless nodes these packages' composables emit: each helper turns its arguments into
 * a kind string and an info map and passes them through uiNode to emitNode. The text and image
 * helpers emit nothing for null input, and uiContent adapts the different lambda shapes to the
 * current composer.
 */
package info

import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2

// Small node builders shared by the composables of these packages (headless: nodes with texts and handlers).

internal fun uiNode(kind: String, modifier: r_2? = null, info: Map<String, Any?> = emptyMap(), content: (() -> Unit)? = null): LayoutNode =
    emitNode(null, kind, modifier.asModifier(), info, content)

internal fun uiText(text: String?, modifier: r_2? = null) {
    // A null text produces no node, so callers can pass optional strings straight in.
    if (text != null) uiNode("Text", modifier, mapOf("text" to text))
}

internal fun uiButton(text: String?, onClick: Any?, modifier: r_2? = null, enabled: Boolean = true, kind: String = "Button") {
    // The linked map keeps insertion order, and "enabled" appears only when false.
    val info = linkedMapOf<String, Any?>("onClick" to onClick)
    if (!enabled) info["enabled"] = false
    uiNode(kind, modifier, info) { uiText(text) }
}

internal fun uiField(value: String?, label: String?, onValueChange: Any?, modifier: r_2? = null, error: String? = null, enabled: Boolean = true, keyboardActions: Any? = null) {
    // A null value shows as empty text, and optional keys are added only when set.
    val info = linkedMapOf<String, Any?>("text" to (value ?: ""), "placeholder" to label, "onValueChange" to onValueChange)
    if (keyboardActions != null) info["keyboardActions"] = keyboardActions
    if (error != null) info["error"] = error
    if (!enabled) info["enabled"] = false
    uiNode("TextField", modifier, info)
}

internal fun uiImage(painter: Any?, description: String? = null) {
    if (painter != null) uiNode("Image", null, mapOf("painter" to painter, "contentDescription" to description))
}

/** Runs composable [content] in whichever form it comes: a plain lambda or a compiled one taking (args..., composer, changed). */
@Suppress("UNCHECKED_CAST")
internal fun uiContent(content: Any?, vararg args: Any?) {
    val c = s_2.current()
    // Without args, a Function0 runs as it is and a Function2 gets (composer, 0). With args, only
    // args[0] is passed on, to a Function3 together with the composer or to a Function1. Any other
    // shape runs nothing.
    if (args.isEmpty()) when (content) {
        is Function0<*> -> content()
        is Function2<*, *, *> -> (content as Function2<Any?, Any?, Any?>)(c, 0)
    } else when (content) {
        is Function3<*, *, *, *> -> (content as Function3<Any?, Any?, Any?, Any?>)(args[0], c, 0)
        is Function1<*, *> -> (content as Function1<Any?, Any?>)(args[0])
    }
}
