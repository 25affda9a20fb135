/*
 * Rebuilds a combined bar-and-line chart from the consumption state each time it is invoked with a
 * chart view. Up to three series are built from the state's entries: bars from barValue, and two
 * lines from lineValue and secondLineValue. Each series uses the entry index as x and skips
 * entries whose value is null. The series are packed into bar and line data and attached to the
 * chart, then the x-axis labels and the tap marker are set from the same state. The last two steps
 * notify the chart that its data changed and redraw it.
 */
package de.brinolia.wl.ui.contractarea.contracts.consumption

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.r_2
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.D_2
import androidx.compose.ui.text.TextMeasurer
import chartdata.BarPoint
import chartdata.BarSeries
import chartdata.BarSeriesData
import chartdata.ChartPoint
import chartdata.CombinedSeriesData
import chartdata.LineSeries
import chartdata.LineSeriesData
import app.chart.AxisLabelFormatter
import chartui.styleLineSeries
import chartview.CombinedChartView
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ContractConsumptionState
import kotlin.jvm.internal.Ref
import units.ScreenDensity

class CombinedChartUpdater(
    val state: ContractConsumptionState,
    val barColor: Color,
    val lineColor: Color,
    val secondLineColor: Color,
    val textMeasurer: TextMeasurer,
    val density: ScreenDensity,
    val markerStyle: D_2,
    val markerColor: Color,
) : (CombinedChartView) -> Unit {

    override operator fun invoke(combinedChart: CombinedChartView) {
        val settings = state.settings
        // Because x is the entry's index, an entry with a null barValue leaves a gap instead of
        // shifting later bars left; entries [5, null, 7] give points at x 0 and x 2.
        val barSeries = if (settings.showBars) {
            val color = barColor.toArgb()
            val series = BarSeries(
                state.entries.mapIndexedNotNull { index, entry ->
                    entry.barValue?.let { BarPoint(index.toFloat(), it.toDouble().toFloat()) }
                }
            )
            // The colors list may be null, so one is created and stored on the series; clearing it
            // before adding leaves exactly one bar color.
            val colors = series.colors ?: ArrayList<Int>().also { series.colors = it }
            colors.clear()
            colors.add(color)
            series.valueColors.clear()
            series.valueColors.add(color)
            // opaque black
            series.highlightColor = -16777216
            series.drawValues = false
            series
        } else {
            // A hidden series is still an empty series, so the bar data, the line data and
            // MarkerUpdater always receive a series object for bars, line and second line.
            BarSeries(emptyList())
        }

        val lineSeries = if (settings.showLine) {
            val color = lineColor.toArgb()
            val series = LineSeries(
                state.entries.mapIndexedNotNull { index, entry ->
                    entry.lineValue?.let { ChartPoint(index.toFloat(), it.toDouble().toFloat()) }
                }
            )
            styleLineSeries(series, color)
            series
        } else {
            LineSeries(emptyList())
        }

        val secondLineSeries = if (settings.showSecondLine) {
            val color = secondLineColor.toArgb()
            val series = LineSeries(
                state.entries.mapIndexedNotNull { index, entry ->
                    entry.secondLineValue?.let { ChartPoint(index.toFloat(), it.toDouble().toFloat()) }
                }
            )
            styleLineSeries(series, color)
            series
        } else {
            LineSeries(emptyList())
        }

        val data = CombinedSeriesData()
        val barData = BarSeriesData()
        barData.barWidth = 0.85f
        barData.calcMinMax(barSeries)
        barData.dataSets.add(barSeries)
        data.barData = barData
        data.lineData?.notifyDataChanged()
        data.barData?.notifyDataChanged()
        // Bounds are recalculated after the bar data is attached and again after the line data, so
        // the final range covers both.
        data.calcMinMax()

        val lineData = LineSeriesData()
        lineData.calcMinMax(lineSeries)
        lineData.dataSets.add(lineSeries)
        lineData.calcMinMax(secondLineSeries)
        lineData.dataSets.add(secondLineSeries)
        data.lineData = lineData
        lineData.notifyDataChanged()
        data.barData?.notifyDataChanged()
        data.calcMinMax()
        combinedChart.setData(data)

        val xAxis = combinedChart.xAxis
        xAxis.valueFormatter = AxisLabelFormatter(state)
        // one label per period plus one, kept between 2 and 25
        var labelCount = state.periods.size + 1
        // Worked cases: 12 periods give 13 labels, 40 periods are capped at 25, and 0 periods give
        // 1, which the next line raises to 2.
        if (labelCount > 25) {
            labelCount = 25
        }
        xAxis.labelCount = if (labelCount < 2) 2 else labelCount
        xAxis.forceLabels = true

        // Any markerMode other than 1 turns off tap highlighting, drag highlighting and marker
        // drawing together.
        val markersEnabled = settings.markerMode == 1
        combinedChart.setHighlightPerTapEnabled(markersEnabled)
        combinedChart.setHighlightPerDragEnabled(markersEnabled)
        combinedChart.setDrawMarkers(markersEnabled)

        val markerUpdate = MarkerUpdater(
            markerStyle,
            markerColor,
            barSeries,
            barColor,
            lineSeries,
            lineColor,
            secondLineSeries,
            secondLineColor,
            state,
        )
        val markerDrawer = Ref.ObjectRef<MarkerTextDrawer>()
        val padding = 8f
        // Sizes are converted to pixels through density, with the same padding used for two
        // arguments; the marker starts with empty text.
        markerDrawer.element = MarkerTextDrawer(
            density.roundToPx(2f),
            density.roundToPx(16f),
            density.roundToPx(padding),
            density.roundToPx(padding),
            textMeasurer,
            MarkerText("", D_2.d, r_2.h, r_2.h),
        )
        combinedChart.setMarker(ChartMarker(markerDrawer, markerUpdate))
        combinedChart.notifyDataSetChanged()
        combinedChart.invalidate()
    }

}
