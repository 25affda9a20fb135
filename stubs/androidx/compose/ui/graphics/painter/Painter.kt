// Stand-in for Jetpack Compose's UI painters: what an image shows. Nothing is drawn; a painter
// names its source so that the node tree can show it.
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

abstract class Painter

class BitmapPainter(
    val image: ImageBitmap,
    val srcOffset: IntOffset = IntOffset.Zero,
    val srcSize: IntSize = IntSize(image.width, image.height),
) : Painter() {
    override fun toString() = "Bitmap(${image.width}x${image.height})"
}
