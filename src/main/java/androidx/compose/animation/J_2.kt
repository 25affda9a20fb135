/*
 * Measures the measurable with constraints.value and places it through animatedScope.G with an I_2
 * place block. When animatedScope.u() is true and visible rejects transition.c.value, it passes 0
 * and 0 instead of placeable.c and placeable.e.
 */
package androidx.compose.animation

import app.ui.compose3.ComposeScreensKt
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import measure.MeasureConstraints

class J_2(
	private val visible: Function1<Any?, Boolean>,
	private val transition: androidx.compose.animation.core.A0_2,
) : Lambda<Any?>(3),
	Function3<Any?, Any?, Any?, Any?> {
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val animatedScope = p1 as androidx.compose.ui.layout.T_2
		val measurable = p2 as androidx.compose.ui.layout.P_2
		val constraints = p3 as MeasureConstraints
		val placeable = measurable.b(constraints.value)
		var packed: Long = if (!animatedScope.u() || visible.invoke(transition.c.value)) {
			ComposeScreensKt.packLongPair(placeable.c, placeable.e)
		} else {
			0L
		}
		// x comes from the high 32 bits of packed and y from the low 32 bits, so a packed 0 gives
		// 0 and 0.
		val x = (packed shr 32).toInt()
		val y = (packed and 0xffffffffL).toInt()
		val placeBlock = I_2(placeable)
		return animatedScope.G(x, y, kotlin.collections.m_2.c, placeBlock)
	}
}
