package vector

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.painter.Painter

/** A painter of the vector drawable [id]. */
class VectorImage(@DrawableRes val id: Int) : Painter() {
    override fun toString() = "Vector($id)"
}
