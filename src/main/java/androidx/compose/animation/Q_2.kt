/*
 * Turns an animated four-component value into a color: b and a go through ranges.a_2.O with bounds
 * 0 and 1, and c and d with bounds -0.5 and 0.5. The color is built in d_2.t, converted to
 * colorSpace and wrapped in r_2.
 */
package androidx.compose.animation

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class Q_2(
	private val colorSpace: androidx.compose.ui.graphics.colorspace.c_2,
) : Lambda<Any?>(1),
	Function1<Any?, Any?> {
	override fun invoke(value: Any?): Any? {
		val it = value as androidx.compose.animation.core.t_2
		val outputColor = androidx.compose.ui.graphics.r_2.a(
			androidx.compose.ui.graphics.y_2.b(
				kotlin.ranges.a_2.O(it.b, 0f, 1f),
				kotlin.ranges.a_2.O(it.c, -0.5f, 0.5f),
				kotlin.ranges.a_2.O(it.d, -0.5f, 0.5f),
				kotlin.ranges.a_2.O(it.a, 0f, 1f),
				androidx.compose.ui.graphics.colorspace.d_2.t
			),
			colorSpace
		)

		return androidx.compose.ui.graphics.r_2(outputColor)
	}
}
