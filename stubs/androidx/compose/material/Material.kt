// Stand-in for Compose material (the older library): its opt-in marker and Text (w.a).
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.r_2 as ModifierType
import androidx.compose.ui.node.emitNode

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterialApi

/** Text(text, modifier, color, fontSize, ..., style) with its defaults mask. */
object w {
    @JvmStatic
    fun a(
        text: String?,
        modifier: ModifierType?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: Any?,
        fontFamily: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        style: Any?,
        composer: Any?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        emitNode(composer as? Composer, "Text", modifier.asModifier(), mapOf("text" to text))
    }
}
