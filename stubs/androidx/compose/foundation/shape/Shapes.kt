// Stand-in for Compose foundation's shapes. Nothing is drawn; a shape is only its name.
package androidx.compose.foundation.shape

object CircleShape {
    override fun toString() = "CircleShape"
}
