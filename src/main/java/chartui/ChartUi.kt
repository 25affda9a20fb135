package chartui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.emitNode
import chartdata.LineSeries

/** Gives a consumption line its look: one colour for line and values, no value texts. */
fun styleLineSeries(series: LineSeries, color: Int) {
    val colors = series.colors ?: ArrayList<Int>().also { series.colors = it }
    colors.clear()
    colors.add(color)
    series.valueColors.clear()
    series.valueColors.add(color)
    series.highlightColor = color
    series.drawValues = false
    series.lineWidth = 2f
    series.drawCircles = false
}

/**
 * A checkbox row that switches one chart series on or off; [color] and [icon] are the series'
 * legend colour and icon.
 */
@Suppress("UNUSED_PARAMETER")
fun ChartOptionCheckbox(
    modifier: Modifier?,
    title: String,
    checked: Boolean,
    color: Long,
    icon: Any?,
    onToggle: () -> Unit,
    composer: Composer?,
    changed: Int,
) {
    emitNode(
        composer,
        "Checkbox",
        modifier ?: Modifier,
        mapOf("text" to title, "checked" to checked, "onClick" to onToggle, "icon" to icon),
    )
}
