package app.chart

import axis.AxisBase

/** Turns chart values into label texts; by default an axis label is the value's own text. */
abstract class AxisValueFormatter {
    open fun getAxisLabel(value: Float, axis: AxisBase): String = format2(value)

    open fun format2(value: Float): String = value.toString()
}
