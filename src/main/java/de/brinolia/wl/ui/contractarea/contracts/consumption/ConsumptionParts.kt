package de.brinolia.wl.ui.contractarea.contracts.consumption

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.D_2
import androidx.compose.ui.text.TextMeasurer
import chartdata.BarSeries
import chartdata.LineSeries
import de.brinolia.wl.ui.common.ListContentType
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ContractConsumptionState
import kotlin.jvm.internal.Ref
import model.ConsumptionEntry

class ConsumptionItemContentType(items: List<*>) : ListContentType(items)

/** A consumption list row: the entry's card. */
class ConsumptionItemRow(items: List<ConsumptionEntry>) :
    (LazyItemScope, Int, Composer, Int) -> Unit by ConsumptionItemLambda(items)

/** Icons of the chart legend: bars, line and second line. */
object ConsumptionLegendIcons {
    @JvmField val bar: Any = "legend_bar"
    @JvmField val line: Any = "legend_line"
    @JvmField val secondLine: Any = "legend_second_line"
}

/** The text of a chart marker with its style and colours. */
data class MarkerText(val text: String, val style: D_2, val color: Long, val background: Long)

/** Draws a marker's text with [textMeasurer]: corner radius, offset and paddings in pixels. */
class MarkerTextDrawer(
    val cornerRadius: Int,
    val offset: Int,
    val horizontalPadding: Int,
    val verticalPadding: Int,
    val textMeasurer: TextMeasurer,
    var text: MarkerText,
)

/**
 * Builds a marker's text for a highlighted period: the values of the shown series at that x,
 * one line each.
 */
class MarkerUpdater(
    private val style: D_2,
    private val color: Color,
    private val barSeries: BarSeries,
    private val barColor: Color,
    private val lineSeries: LineSeries,
    private val lineColor: Color,
    private val secondLineSeries: LineSeries,
    private val secondLineColor: Color,
    private val state: ContractConsumptionState,
) {
    fun textAt(x: Float): String {
        val index = x.toInt()
        val entry = state.entries.getOrNull(index) ?: return ""
        val label = state.labels.getOrNull(index).orEmpty()
        return listOfNotNull(label, entry.barValue?.toString(), entry.lineValue?.toString(), entry.secondLineValue?.toString())
            .joinToString("\n")
    }
}

/** The chart's marker: on a highlight, [update] fills the text [drawer] holds. */
class ChartMarker(val drawer: Ref.ObjectRef<MarkerTextDrawer>, val update: MarkerUpdater) {
    fun refreshContent(x: Float) {
        val current = drawer.element
        current.text = current.text.copy(text = update.textAt(x))
    }
}
