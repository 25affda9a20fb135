package animation

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/**
 * A destination's enter (even [variant]) or exit (odd) transition for a navigation transition
 * scope: the screens fade in and out. T is EnterTransition or ExitTransition, as the caller expects.
 */
class Transition<T>(private val variant: Int) : (Any?) -> T? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): T? = when (variant) {
        20, 22 -> fadeIn()
        21, 23 -> fadeOut()
        else -> throw IllegalArgumentException("No transition $variant")
    } as T?
}
