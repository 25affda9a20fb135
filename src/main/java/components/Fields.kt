package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2

object Fields {
    /**
     * A tick box with its [label]; ticking hands the new value to [onValueChange]. The optional
     * [checked] state, colours, style and interaction source may be left null (defaults mask bits).
     */
    @JvmStatic
    fun BoolField(
        modifier: r_2?, label: String?, onValueChange: Function1<*, *>,
        checked: Any?, colors: Any?, style: Any?, interactionSource: Any?,
        composer: Composer?, changed: Int, defaults: Int,
    ) {
        val info = linkedMapOf<String, Any?>("text" to label, "onCheckedChange" to onValueChange)
        if (checked is Boolean) info["checked"] = checked
        emitNode(composer, "Checkbox", modifier.asModifier(), info)
    }
}
