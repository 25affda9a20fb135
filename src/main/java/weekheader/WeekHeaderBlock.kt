/*
 * Emits the week's day row and then caller content from one two-argument lambda, reusing dayRow.
 */
package weekheader

import androidx.compose.foundation.invokeContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.r_2
import calendar.DayData
import weekdays.dayRow

/** The week's days above [content] ([index] 14). */
class WeekHeaderBlock(
    private val modifier: r_2?, private val days: List<*>?, private val selectedDay: DayData?,
    private val onWeekDayClick: (Any?) -> Unit, private val content: Any?, private val index: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as? Composer
        // The day row is emitted before the content, which is what puts the days above it.
        dayRow(c, modifier, days, selectedDay, onWeekDayClick)
        invokeContent(content, c)
        return Unit
    }
}
