/*
 * Formats chart axis values in a mode fixed by the constructor: mode 0 formats numbers through a
 * grouped DecimalFormat, and mode 1 maps axis values to the labels of a ContractConsumptionState.
 * In any other mode each method uses the base AxisValueFormatter.
 */
package app.chart

import axis.AxisBase
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ContractConsumptionState
import java.text.DecimalFormat

class AxisLabelFormatter private constructor(val mode: Int, var formatter: Any?) : AxisValueFormatter() {
    constructor(decimalPlaces: Int) : this(0, null) {
        setDecimalPlaces(decimalPlaces)
    }

    constructor(formatter: ContractConsumptionState) : this(1, formatter)

    override fun getAxisLabel(value: Float, axis: AxisBase): String {
        return when (mode) {
            1 -> {
                // For example 2.4 becomes 2.9 and truncates to index 2; an empty labels list makes
                // coerceIn throw.
                val state = formatter as ContractConsumptionState
                // Rounds the axis value to the nearest label index within range.
                state.labels[(value + 0.5f).coerceIn(0.0f, (state.labels.size - 1).toFloat()).toInt()]
            }
            else -> super.getAxisLabel(value, axis)
        }
    }

    override fun format2(value: Float): String {
        return when (mode) {
            0 -> (formatter as DecimalFormat).format(value)
            else -> super.format2(value)
        }
    }

    fun setDecimalPlaces(decimalPlaces: Int) {
        val b = StringBuffer()
        for (i in 0..<decimalPlaces) {
            if (i == 0) b.append(".")
            b.append("0")
        }

        // Two places give the pattern ###,###,###,##0.00, and zero places give grouped whole
        // numbers.
        formatter = DecimalFormat("###,###,###,##0$b")
    }
}
