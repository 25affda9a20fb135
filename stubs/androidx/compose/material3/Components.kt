// Stand-in for Compose material3's widgets under their real names (Text, Card, Icon, Surface),
// for code written without the Compose compiler. Colors, shapes and styles are taken and not used,
// as nothing is drawn.
package androidx.compose.material3

import androidx.compose.foundation.invokeContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.G_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Y_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2 as ModifierType
import androidx.compose.ui.unit.Dp

/**
 * Color, textAlign, maxLines and style are dropped here, unlike material3's Text, which applies
 * them; only text and modifier reach the node.
 */
fun Text(
    text: String,
    modifier: ModifierType = Modifier,
    color: Any? = null,
    textAlign: Any? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: Any? = null,
) = emitText(null, text, modifier.asModifier())

/**
 * Painter and tint are dropped, unlike material3, which draws the painter tinted.
 */
fun Icon(painter: Any?, contentDescription: String?, modifier: ModifierType = Modifier, tint: Any? = null) {
    emitNode(null, "Icon", modifier.asModifier(), mapOf("contentDescription" to contentDescription))
}

/** Surface(modifier, shape, color, shadowElevation, content); [content] takes no arguments. */
fun Surface(
    modifier: ModifierType = Modifier,
    shape: Any? = null,
    color: Any? = null,
    shadowElevation: Dp = Dp(0f),
    content: Any,
) {
    emitNode(null, "Surface", modifier.asModifier()) { invokeContent(content, null) }
}

fun Card(
    modifier: ModifierType = Modifier,
    shape: Any? = null,
    colors: g0_2? = null,
    content: ColumnScope.() -> Unit,
) {
    emitNode(null, "Card", modifier.asModifier()) { G_2.a.content() }
}

fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: ModifierType = Modifier, enabled: Boolean = true) {
    val info = linkedMapOf<String, Any?>("checked" to checked, "onCheckedChange" to onCheckedChange)
    if (!enabled) info["enabled"] = false
    emitNode(null, "Checkbox", modifier.asModifier(), info)
}

fun TextButton(onClick: () -> Unit, modifier: ModifierType = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) {
    emitClickable(null, "Button", modifier.asModifier(), onClick, enabled) { Y_2.c.content() }
}

object CardDefaults {
    fun cardColors(containerColor: Any? = null, contentColor: Any? = null): g0_2 = g0_2(containerColor, contentColor, null, null)

    fun cardElevation(defaultElevation: Float = 1f): CardElevation = CardElevation(defaultElevation)
}
