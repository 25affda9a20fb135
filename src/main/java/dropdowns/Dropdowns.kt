package dropdowns

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2

object Dropdowns {
    /** The label [labels] gives [option]: a map from option to text, or a function. */
    @Suppress("UNCHECKED_CAST")
    private fun labelOf(labels: Any?, option: Any?): String? = when (labels) {
        is Map<*, *> -> labels[option]?.toString()
        is Function1<*, *> -> (labels as (Any?) -> Any?)(option)?.toString()
        else -> option?.toString()
    }

    /** A labelled choice of one of [options]; picking one hands it to [onSelect]. */
    @JvmStatic
    fun select(
        modifier: r_2?,
        label: String,
        options: List<*>,
        selected: Any?,
        isError: Boolean,
        readOnly: Boolean,
        onSelect: Function1<*, *>,
        labels: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as Composer?
        emitNode(c, "Dropdown", modifier.asModifier(), mapOf(
            "placeholder" to label,
            "text" to labelOf(labels, selected),
            "options" to options.map { labelOf(labels, it) },
            "onValueChange" to onSelect,
            "enabled" to !readOnly,
        ))
    }
}
