/*
 * Returns the stored animationSpec for every target value, ignoring targetValue and the third
 * argument; the only composer calls are X(438406499) and q(false) around reading it.
 */
package androidx.compose.animation

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class W_2(
	private val animationSpec: androidx.compose.animation.core.E_2,
) : Lambda<Any?>(3),
	Function3<Any?, Any?, Any?, Any?> {
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val targetValue = p1 as androidx.compose.animation.core.s0_2
		val composer = p2 as androidx.compose.runtime.s_2
		composer.X(438406499)
		val spec = animationSpec
		composer.q(false)
		return spec
	}
}
