package composeslot

import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import androidx.compose.ui.res.stringResource

/**
 * A composable content lambda in compiled form, callable as (composer, changed) and as
 * (scope, composer, changed), so it fits plain slots and scoped ones (a card's or a row's content)
 * alike. [content] composes the body; [scope] is null in the unscoped form.
 */
abstract class ComposeSlot : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    protected abstract fun content(scope: Any?)

    final override fun invoke(composer: Any?, changed: Any?): Any? {
        content(null)
        return Unit
    }

    final override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        content(scope)
        return Unit
    }
}

// Node builders of these slots: headless nodes with their texts and handlers.

fun node(kind: String, modifier: r_2? = null, info: Map<String, Any?> = emptyMap(), content: (() -> Unit)? = null): LayoutNode =
    emitNode(null, kind, modifier.asModifier(), info, content)

fun text(value: String?, modifier: r_2? = null) {
    if (value != null) node("Text", modifier, mapOf("text" to value))
}

fun res(id: Int): String = stringResource(id)

fun button(label: String?, onClick: Any?, enabled: Boolean = true, kind: String = "Button", modifier: r_2? = null) {
    val info = linkedMapOf<String, Any?>("onClick" to onClick)
    if (!enabled) info["enabled"] = false
    node(kind, modifier, info) { text(label) }
}

fun field(value: String?, label: String?, onValueChange: Any?, error: String? = null) {
    val info = linkedMapOf<String, Any?>("text" to (value ?: ""), "placeholder" to label, "onValueChange" to onValueChange)
    if (error != null) info["error"] = error
    node("TextField", null, info)
}

fun toggle(kind: String, label: String?, checked: Boolean, onCheckedChange: Any?, modifier: r_2? = null) {
    node("Row", modifier) {
        node(kind, null, mapOf("checked" to checked, "onCheckedChange" to onCheckedChange))
        text(label)
    }
}

fun image(painter: Any?, description: String? = null) {
    if (painter != null) node("Image", null, mapOf("painter" to painter, "contentDescription" to description))
}

/** Runs a slot of any compiled or plain form with the current composer. */
@Suppress("UNCHECKED_CAST")
fun slot(content: Any?, scope: Any? = null) {
    val c = s_2.current()
    val arity = (content as? kotlin.jvm.internal.FunctionBase<*>)?.arity ?: when (content) {
        is ComposeSlot -> if (scope != null) 3 else 2
        is Function2<*, *, *> -> 2
        is Function3<*, *, *, *> -> 3
        is Function1<*, *> -> 1
        else -> 0
    }
    when (arity) {
        3 -> (content as Function3<Any?, Any?, Any?, Any?>)(scope, c, 0)
        2 -> (content as Function2<Any?, Any?, Any?>)(c, 0)
        1 -> (content as Function1<Any?, Any?>)(scope)
        else -> (content as? Function0<Any?>)?.invoke()
    }
}

@Suppress("UNCHECKED_CAST")
fun call0(f: Any?) {
    (f as? Function0<Any?>)?.invoke()
}

@Suppress("UNCHECKED_CAST")
fun call1(f: Any?, value: Any?) {
    (f as? Function1<Any?, Any?>)?.invoke(value)
}

val plain: r_2 get() = Modifier
