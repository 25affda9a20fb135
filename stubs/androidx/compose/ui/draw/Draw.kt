// Stand-in for Jetpack Compose's UI drawing modifiers: recorded on the modifier, never drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier

fun Modifier.clip(shape: Any): Modifier = then(Modifier.PlainElement("clip", listOf(shape)))

fun Modifier.alpha(alpha: Float): Modifier = then(Modifier.PlainElement("alpha", listOf(alpha)))

object g_2 {
    /** Modifier.clip(shape). */
    @JvmStatic
    fun b(modifier: androidx.compose.ui.r_2?, shape: Any): Modifier =
        modifier.asModifier().clip(shape)
}
