package chips

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import domain.NumberRange

object Chips {
    /**
     * A chip that is on while [selected]; a tap calls [onClick]. A defaulted [enabled] (bit 4 of
     * [defaults]) is true.
     */
    @JvmStatic
    fun toggleChip(
        modifier: r_2?, label: String?, selected: Boolean, onClick: Function0<*>, enabled: Boolean,
        leadingIcon: Any?, trailingIcon: Any?, colors: Any?, border: Any?,
        composer: Composer?, changed: Int, defaults: Int,
    ) {
        val isEnabled = if (defaults and 16 != 0) true else enabled
        val info = linkedMapOf<String, Any?>("text" to label, "selected" to selected, "onClick" to onClick)
        if (!isEnabled) info["enabled"] = false
        emitNode(composer, "FilterChip", modifier.asModifier(), info) {
            if (label != null) emitNode(composer, "Text", info = mapOf("text" to label))
        }
    }
}

/** A filter range as its row and dialog show it: either end may be open. */
data class SelectedRange(val min: Int?, val max: Int?) {
    override fun toString(): String = when {
        min != null && max != null -> "$min – $max"
        min != null -> "≥ $min"
        max != null -> "≤ $max"
        else -> ""
    }
}

object RangeMapper {
    /** The criteria's range for display; no range is an open one. */
    @JvmStatic
    fun map(range: NumberRange?): SelectedRange = SelectedRange(range?.min, range?.max)
}
