package de.brinolia.wl.ui.room.climate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import app.ui.compose3.QuestionInfo
import app.ui.util.WeekDaysGrid
import info.uiButton

/** Runs WeekDaysGrid again when its scope recomposes. */
class ClimateRestart(
    private val days: ArrayList<*>?,
    private val selectedDay: calendar.DayData?,
    private val onDayClick: ((Any?) -> Unit)?,
    private val changed: Int,
    val kind: Int,
) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, force: Int) = WeekDaysGrid(days, selectedDay, onDayClick, composer, changed or 1)
}

/** Runs QuestionInfo again when its scope recomposes. */
class QuestionRestartLambda(
    private val state: questions.QuestionState,
    private val onQuestionClick: kotlin.jvm.functions.Function1<String, Unit>,
    private val modifier: androidx.compose.ui.r_2?,
    private val changed: Int,
    val kind: Int,
) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, force: Int) = QuestionInfo(state, onQuestionClick, modifier, composer, changed or 1)
}

/** Content type of the room tiles of the climate overview. */
class RoomItemType(private val rooms: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = "room"
}

/** Content type of the control tiles of a room. */
class RoomControlType(private val controls: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = "control"
}

/** One room tile of the climate overview; a click opens the room. */
class RoomItem(private val rooms: List<*>, private val state: Any?, private val onClick: (Any?) -> Unit) :
    (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = tile(rooms[index], onClick)
}

/** One control tile of a room (a sensor or a setting); a click opens it. */
class RoomControlItem(private val controls: List<*>, private val state: Any?, private val onClick: (Any?) -> Unit) :
    (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = tile(controls[index], onClick)
}

internal fun tile(item: Any?, onClick: (Any?) -> Unit) {
    uiButton(item?.toString() ?: "", { onClick(item) }, kind = "Card")
}
