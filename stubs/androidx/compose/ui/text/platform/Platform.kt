// Stand-in for Jetpack Compose's UI text platform: the state telling whether the emoji font has
// loaded, when it is known at once (machine name j).
package androidx.compose.ui.text.platform

import androidx.compose.runtime.J1_2

/** A state that holds [a] and never changes. */
class j(@JvmField val a: Boolean) : J1_2 {
    override val value: Any? get() = a
}
