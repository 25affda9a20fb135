// Stand-in for Compose animation-core: specs, easings, converters and transitions. Nothing is
// animated over time: every animated value is at its target at once.
package androidx.compose.animation.core

import androidx.compose.foundation.rememberIn
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** An animation spec (AnimationSpec). */
interface o_2

/** A spec that ends (FiniteAnimationSpec). */
interface E_2 : o_2

/** A spring. */
class f0_2(
    @JvmField val dampingRatio: Float = 1f,
    @JvmField val stiffness: Float = 1500f,
) : E_2

/** A tween: [durationMillis] long after [delayMillis], shaped by [easing]. */
class TweenSpec(
    @JvmField val durationMillis: Int,
    @JvmField val delayMillis: Int,
    @JvmField val easing: Easing,
) : E_2

fun interface Easing {
    fun transform(fraction: Float): Float
}

/** The standard easings. */
object D_2 {
    /** FastOutSlowIn. */
    @JvmField val d: Easing = Easing { it }
}

fun tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = D_2.d): TweenSpec =
    TweenSpec(durationMillis, delayMillis, easing)

/** Four animated components (AnimationVector4D). */
class t_2(@JvmField var a: Float, @JvmField var b: Float, @JvmField var c: Float, @JvmField var d: Float)

/** Converts a value to and from an animation vector (TwoWayConverter). */
class TwoWayConverter(
    @JvmField val convertToVector: (Any?) -> Any?,
    @JvmField val convertFromVector: (Any?) -> Any?,
)

/** The Float converter. */
object K0_2 {
    @JvmField
    val a = TwoWayConverter({ it }, { it })
}

/** One step of a transition: from [initialState] to [targetState] (Transition.Segment). */
class s0_2(@JvmField val initialState: Any?, @JvmField val targetState: Any?)

/**
 * A transition between states (Transition). [c] holds the target; the current state is always
 * the target, as nothing animates.
 */
class A0_2(initial: Any?) {
    @JvmField
    val c: MutableState<Any?> = mutableStateOf(initial)

    /** The current state. */
    fun b(): Any? = c.value

    /** The segment being run. */
    fun c(): s0_2 = s0_2(c.value, c.value)
}

/** A transition's state the caller drives (MutableTransitionState). */
class Y_2(initial: Any?) {
    var currentState: Any? = initial
        private set
    var targetState: Any?
        get() = currentState
        set(value) {
            currentState = value
        }
}

object f_2 {
    /** animateValue on a transition: the value for the target state, at once. */
    @JvmStatic
    fun h(
        transition: A0_2,
        initialValue: Any?,
        targetValue: Any?,
        animationSpec: Any?,
        converter: Any?,
        composer: Any?,
    ): State<Any?> {
        val state = rememberIn(composer, -1080447376) { mutableStateOf<Any?>(targetValue) }
        state.value = targetValue
        return state
    }
}
