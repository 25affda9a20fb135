// Stand-in for Compose foundation's basics under their real names (Image, Canvas, background,
// border, clickable, scrolling), for code written without the Compose compiler.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2 as ModifierType
import androidx.compose.ui.unit.Dp

fun Image(
    painter: Any?,
    contentDescription: String?,
    modifier: ModifierType = Modifier,
    alignment: Any? = null,
    contentScale: Any? = null,
    alpha: Float = 1f,
    colorFilter: Any? = null,
) = emitImage(null, painter, contentDescription, modifier.asModifier())

/** A Canvas node; nothing is drawn, so [onDraw] is kept but not run. */
fun Canvas(modifier: ModifierType, onDraw: Any) {
    emitNode(null, "Canvas", modifier.asModifier())
}

fun ModifierType.background(color: Any?, shape: Any? = null): Modifier = plain("background", color, shape)

fun ModifierType.border(width: Dp, color: Any?, shape: Any?): Modifier = plain("border", width.value, color, shape)

fun ModifierType.clickable(
    interactionSource: Any? = null,
    indication: Any? = null,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = clickableModifier(this.asModifier(), enabled, role, onClick)

fun rememberScrollState(initial: Int = 0): ScrollState = rememberIn(null, 1915327146) { ScrollState(initial) }

fun ModifierType.verticalScroll(state: ScrollState): Modifier = r_2.t(this, state)

/** Tells accessibility the progress of a determinate indicator, 0..1. */
fun ModifierType.progressSemantics(value: Float): Modifier = info("progress", value)
