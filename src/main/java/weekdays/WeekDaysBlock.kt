/*
 * Draws a week as a row of Day nodes, one for each DayData. The selected day is marked and clicks
 * are forwarded. WeekDaysBlock adapts that row to a three-argument content lambda.
 */
package weekdays

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import calendar.DayData

/** The week's [days] in a row; a click hands the day to [onDayClick]. */
internal fun dayRow(composer: Composer?, modifier: r_2?, days: List<*>?, selected: DayData?, onDayClick: ((Any?) -> Unit)?) {
    emitNode(composer, "Row", modifier.asModifier()) {
        // Entries that are not DayData are dropped, and a null list draws an empty row.
        days.orEmpty().filterIsInstance<DayData>().forEach { day ->
            val info = mapOf("text" to "${day.dayOfWeek} ${day.dayOfMonth}", "checked" to (day == selected), "onClick" to { onDayClick?.invoke(day) })
            emitNode(composer, "Day", info = info)
        }
    }
}

/** A BoxWithConstraints content showing the week's days ([index] 10). */
class WeekDaysBlock(
    private val days: List<*>?, private val onDayClick: ((Any?) -> Unit)?, private val selectedDay: DayData?, private val index: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The scope and changed arguments are ignored, and a composer that is not a Composer
        // becomes null.
        dayRow(composer as? Composer, null, days, selectedDay, onDayClick)
        return Unit
    }
}
