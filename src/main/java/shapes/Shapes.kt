package shapes

import androidx.compose.foundation.shape.CircleShape

/** A shape as the theme holds it: its corner radius in dp (nothing is drawn). */
typealias RoundedShape = Any

object CircleShapes {
    val circle: Any = CircleShape
}
