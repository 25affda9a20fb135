package menu

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2

object MenuParts {
    /** A menu entry showing [text]; the flags and colour are looks only. */
    @JvmStatic
    fun MenuEntry(
        text: String, modifier: r_2?, icon: Any?, a: Boolean, b: Boolean, c: Boolean, color: Long,
        onClick: Function0<*>, composer: Any?, changed: Int, defaults: Int,
    ) {
        emitNode(composer as Composer, "ListItem", modifier.asModifier(), mapOf("text" to text, "onClick" to onClick))
    }
}
