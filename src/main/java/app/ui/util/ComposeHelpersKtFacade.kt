package app.ui.util

import androidx.compose.runtime.o_2
import androidx.compose.ui.r_2
import de.brinolia.wl.ui.former.renter.app.hints.state.AppHintsState
import de.brinolia.wl.ui.former.renter.app.hints.state.FormerRenterHintsState
import datetime.DateTimeMapper
import domain.Period
import info.uiNode
import info.uiText
import itemcounts.ItemWithCount
import sections.Sections

/** The composables of ComposeHelpersKt.kt under the class name their Java callers use. */
object ComposeHelpersKt {
    /** A check box (checked while [item] stands for further entries), its title and count; a toggle hands over [item]. */
    @JvmStatic
    fun CheckboxRow(modifier: r_2?, item: ItemWithCount, onItemClick: (ItemWithCount) -> Unit, composer: Any?, changed: Int) {
        uiNode("Row", modifier) {
            uiNode("Checkbox", info = mapOf("checked" to (item.count > 0), "onCheckedChange" to { _: Boolean -> onItemClick(item) }))
            uiText(item.item.title)
            if (item.count > 0) uiNode("Badge", info = mapOf("text" to item.count.toString()))
        }
    }

    /** One chip per day (its date), the [selected] one checked; a click hands the day to [onSelect]. */
    @JvmStatic
    fun DayChips(days: ArrayList<*>, selected: Period?, onSelect: (Any?) -> Unit, composer: Any?, changed: Int) {
        uiNode("Row") {
            for (day in days) {
                val text = (day as? Period)?.let(::dayText) ?: day.toString()
                uiNode("Chip", info = mapOf("text" to text, "checked" to (day == selected), "onClick" to { onSelect(day) }))
            }
        }
    }

    @JvmStatic
    fun HintsContent(
        state: AppHintsState,
        onConfirmClick: () -> Unit,
        onRefresh: () -> Unit,
        onNavIconClick: () -> Unit,
        composer: Any?,
        changed: Int,
    ) = FormerRenterHintsScreen(state as FormerRenterHintsState, onConfirmClick, onRefresh, onNavIconClick, composer as o_2, changed)
}

/** The date a climate [period] starts on, as the appointment screens show a date. */
fun dayText(period: Period): String = DateTimeMapper.toDateTimeValue(period.from)?.let(Sections::formatDate) ?: period.from
