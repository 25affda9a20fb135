package texts

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2

/** A text in [color] and [style]; [textAlign] as a TextAlign value. */
fun StyledText(
    text: String?, color: Long, style: Any?, modifier: r_2?, textAlign: Any?, overflow: Any?,
    composer: Composer?, changed: Int, defaults: Int,
) {
    emitNode(composer, "Text", modifier.asModifier(), mapOf("text" to text, "color" to color, "style" to style, "textAlign" to textAlign, "overflow" to overflow))
}

/** A button's content: its [text] and, when given, the [subtitle] under it. */
class TitleContent(private val variant: Int, private val text: String?, private val subtitle: String?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as? Composer
        emitNode(c, "Column") {
            emitNode(c, "Text", info = mapOf("text" to text))
            if (subtitle != null) emitNode(c, "Text", info = mapOf("text" to subtitle))
        }
        return Unit
    }
}
