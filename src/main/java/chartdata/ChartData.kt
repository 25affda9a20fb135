package chartdata

/** One point of a line series. */
open class ChartPoint(val x: Float, val y: Float)

/** One bar of a bar series. */
class BarPoint(x: Float, y: Float) : ChartPoint(x, y)

/** Points with the colours they are drawn in, and their value range. */
abstract class Series<P : ChartPoint>(val points: List<P>) {
    /** Colours of the bars or lines; null until one is attached. */
    var colors: MutableList<Int>? = null
    val valueColors: MutableList<Int> = ArrayList()
    var highlightColor: Int = 0
    var drawValues: Boolean = true

    val yMin: Float get() = points.minOfOrNull { it.y } ?: Float.NaN
    val yMax: Float get() = points.maxOfOrNull { it.y } ?: Float.NaN
    val xMin: Float get() = points.minOfOrNull { it.x } ?: Float.NaN
    val xMax: Float get() = points.maxOfOrNull { it.x } ?: Float.NaN
}

class BarSeries(points: List<BarPoint>) : Series<BarPoint>(points)

class LineSeries(points: List<ChartPoint>) : Series<ChartPoint>(points) {
    var lineWidth: Float = 1f
    var drawCircles: Boolean = true
    var circleRadius: Float = 4f
    var smooth: Boolean = false
}

/** Several series of one kind with their common value range. */
abstract class SeriesData<S : Series<*>> {
    val dataSets: MutableList<S> = ArrayList()
    var yMin: Float = Float.MAX_VALUE
        private set
    var yMax: Float = -Float.MAX_VALUE
        private set
    var xMin: Float = Float.MAX_VALUE
        private set
    var xMax: Float = -Float.MAX_VALUE
        private set

    /** Widens the range so that [series] fits; empty series change nothing. */
    fun calcMinMax(series: S) {
        if (series.points.isEmpty()) return
        yMin = minOf(yMin, series.yMin)
        yMax = maxOf(yMax, series.yMax)
        xMin = minOf(xMin, series.xMin)
        xMax = maxOf(xMax, series.xMax)
    }

    /** Recomputes the range from the series now held. */
    fun notifyDataChanged() {
        yMin = Float.MAX_VALUE
        yMax = -Float.MAX_VALUE
        xMin = Float.MAX_VALUE
        xMax = -Float.MAX_VALUE
        dataSets.forEach { calcMinMax(it) }
    }

    val isEmpty: Boolean get() = dataSets.all { it.points.isEmpty() }
}

class BarSeriesData : SeriesData<BarSeries>() {
    /** Width of a bar in x units. */
    var barWidth: Float = 0.85f
}

class LineSeriesData : SeriesData<LineSeries>()

/** Bars and lines drawn in one chart. */
class CombinedSeriesData {
    var barData: BarSeriesData? = null
    var lineData: LineSeriesData? = null
    var yMin: Float = 0f
        private set
    var yMax: Float = 0f
        private set

    /** The range that covers both the bars and the lines. */
    fun calcMinMax() {
        val parts = listOfNotNull(barData, lineData).filter { !it.isEmpty }
        yMin = parts.minOfOrNull { it.yMin } ?: 0f
        yMax = parts.maxOfOrNull { it.yMax } ?: 0f
    }
}
