package axis

/** What every chart axis has: how values become labels and how many labels are drawn. */
open class AxisBase {
    /** Turns axis values into label texts; null draws the plain number. */
    var valueFormatter: Any? = null
    var labelCount: Int = 6
    /** Draw exactly [labelCount] labels instead of rounding to nicer steps. */
    var forceLabels: Boolean = false
}

/** The horizontal axis of a chart. */
class XAxis : AxisBase()
