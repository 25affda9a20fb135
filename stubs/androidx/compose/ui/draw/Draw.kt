// Stand-in for Jetpack Compose's UI drawing modifiers: recorded on the modifier, never drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

fun Modifier.clip(shape: Any): Modifier = then(Modifier.PlainElement("clip", listOf(shape)))

fun Modifier.alpha(alpha: Float): Modifier = then(Modifier.PlainElement("alpha", listOf(alpha)))
