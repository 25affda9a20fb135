package de.brinolia.wl.ui.former.renter.meter.reading

import info.uiField
import info.uiNode
import info.uiText

/** One meter of the move-out reading form: the last reading and the [value] entered for it. */
data class MeterReadingForm(
    val id: String,
    val meterNumber: String?,
    val meterType: String?,
    val lastReading: String?,
    val hint: String?,
    val value: String = "",
)

/** Key of meter [Int] of [meters], taken by [keys]. */
class MeterKey(val keys: (Any?) -> Any?, val meters: List<MeterReadingForm>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keys(meters[index]) ?: index
}

/** All meters share one content type. */
class MeterContentType(val meters: List<MeterReadingForm>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** One meter: its number and type, and a field whose changes go to [onChange] (meter, text). */
class MeterItem(val meters: List<MeterReadingForm>, val onChange: (Any?, Any?) -> Unit) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val meter = meters[index as Int]
        uiNode("Column") {
            uiText(listOfNotNull(meter.meterType, meter.meterNumber).joinToString(" "))
            uiText(meter.lastReading)
            uiField(meter.value, meter.hint, { text: String -> onChange(meter, text) })
        }
        return Unit
    }
}
