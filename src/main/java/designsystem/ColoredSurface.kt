package designsystem

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A surface filled with [color] holding [content]; [modifier] null means none. */
@Composable
fun ColoredSurface(color: Color, modifier: Modifier?, content: @Composable () -> Unit) {
    Surface(modifier = modifier ?: Modifier, color = color) {
        content()
    }
}

/** The same surface with its colour given as a packed ARGB value (the theme's colour roles). */
@Composable
fun ColoredSurface(color: Long, modifier: Modifier?, content: @Composable () -> Unit) =
    ColoredSurface(Color(color.toInt()), modifier, content)
