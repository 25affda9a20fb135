package layouts

import androidx.compose.ui.layout.P_2
import androidx.compose.ui.layout.T_2
import measure.MeasureConstraints

/** Measure block of a badge: keeps its size and moves it [offset] px up and out to the end. */
class BadgeOffsetMeasure(val offset: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any? {
        val placeable = (measurable as P_2).b((constraints as MeasureConstraints).value)
        return (scope as T_2).G(placeable.c, placeable.e, emptyMap<Any, Any>()) { it.place(placeable, offset, -offset) }
    }
}
