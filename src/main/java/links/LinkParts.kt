/*
 * Emits a link-styled text button node with its text, click handler and enabled flag.
 */
package links

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2

object LinkParts {
    /** A text button styled as a link. */
    @JvmStatic
    fun LinkButton(modifier: r_2?, text: String, disabled: Boolean, color: Long, onClick: Function0<*>?, composer: Any?, changed: Int, defaults: Int) {
        // enabled is the inverse of disabled, so disabled true gives enabled false.
        emitNode(composer as Composer, "TextButton", modifier.asModifier(), mapOf("text" to text, "onClick" to onClick, "enabled" to !disabled))
    }
}
