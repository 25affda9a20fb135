package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiRoomsSensorData

/** Shared widgets in compiled form (composer, changed flags and defaults mask last). */
object Components {
    /** A text in [color] and [style]. */
    @JvmStatic
    fun StyledText(
        text: String?, color: Long, style: Any?, modifier: r_2?, textAlign: Any?, overflow: Any?,
        composer: Composer?, changed: Int, defaults: Int,
    ) = texts.StyledText(text, color, style, modifier, textAlign, overflow, composer, changed, defaults)

    /**
     * The rooms with their sensors, one row each: room name, then temperature and humidity when
     * measured. A tap hands the row's sensor to [onSensorClick].
     */
    @JvmStatic
    fun SensorDataList(modifier: r_2?, sensors: List<Any?>, onSensorClick: Function1<*, *>, composer: Composer?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val onClick = onSensorClick as Function1<Any?, Any?>
        emitNode(composer, "Column", modifier.asModifier()) {
            for (sensor in sensors) {
                val texts = if (sensor is ApiRoomsSensorData) {
                    listOf(sensor.roomName.orEmpty()) + listOfNotNull(sensor.temperature, sensor.humidity)
                } else {
                    listOf(sensor.toString())
                }
                emitNode(composer, "ListItem", info = mapOf("text" to texts.first(), "onClick" to { onClick(sensor); Unit })) {
                    for (text in texts.drop(1)) emitNode(composer, "Text", info = mapOf("text" to text))
                }
            }
        }
    }
    /** A secondary (outlined) button; a defaulted [enabled] (bit 2 of [defaults]) is true. */
    @JvmStatic
    fun secondaryButton(
        modifier: r_2?, text: String?, enabled: Boolean, color: Long, onClick: Function0<*>,
        composer: Composer?, changed: Int, defaults: Int,
    ) {
        val isEnabled = if (defaults and 4 != 0) true else enabled
        val info = linkedMapOf<String, Any?>("onClick" to onClick)
        if (!isEnabled) info["enabled"] = false
        emitNode(composer, "OutlinedButton", modifier.asModifier(), info) {
            if (text != null) emitNode(composer, "Text", info = mapOf("text" to text))
        }
    }

    /** A card with [shape] and background [color] around [content]. */
    @JvmStatic
    fun card(
        modifier: r_2?, shape: Any?, color: Long, contentColor: Long, border: Any?, elevation: Float, content: Any?,
        composer: Composer?, changed: Int, defaults: Int,
    ) {
        emitNode(composer, "Card", modifier.asModifier(), mapOf("shape" to shape, "color" to color, "contentColor" to contentColor)) { composeslot.slot(content, Unit) }
    }

    /** A meter reading as the screens show it: German notation, up to three decimals. */
    @JvmStatic
    fun formatReading(reading: Double): String =
        java.text.NumberFormat.getInstance(java.util.Locale.GERMANY).apply { maximumFractionDigits = 3 }.format(reading)

    /** The readings offered for a meter: every [step] from one step up to [range], in the meter's [unit]. */
    @JvmStatic
    fun readingOptions(range: Double, unit: String, step: Double): Iterable<Double> {
        val size = if (step > 0.0) step else 1.0
        val count = java.math.BigDecimal.valueOf(range)
            .divide(java.math.BigDecimal.valueOf(size), 0, java.math.RoundingMode.FLOOR).toInt()
        return (1..count).map { it * size }
    }
}
