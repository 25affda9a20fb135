package segments

import androidx.compose.foundation.ContentCalls
import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2

/** An option's text from [label]: `(option) -> String` or its compiled form `(option, composer, changed) -> String`. */
fun labelOf(label: Any?, option: Any?): String {
    val arity = (label as? kotlin.jvm.internal.FunctionBase<*>)?.arity ?: if (label is Function3<*, *, *, *>) 3 else 1
    return when {
        label == null -> option.toString()
        arity == 3 -> ContentCalls.call3(label, option, s_2.current(), 0).toString()
        else -> ContentCalls.call1(label, option).toString()
    }
}

/** One segment per option; the [selected] one is checked, a click hands its option to [onSelect]. */
@Suppress("UNCHECKED_CAST")
fun SegmentedSelector(
    modifier: r_2?, options: List<*>, selected: Any?, onSelect: Function1<*, *>, label: Any?,
    composer: Any?, changed: Int, defaults: Int,
) {
    val select = onSelect as Function1<Any?, Any?>
    emitNode(composer as Composer?, "Row", modifier.asModifier()) {
        for (option in options) {
            val text = labelOf(label, option)
            emitNode(null, "Tab", info = mapOf("text" to text, "checked" to (option == selected), "onClick" to { select(option) }))
        }
    }
}
