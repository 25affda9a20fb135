package chartview

import android.content.Context
import android.view.View
import axis.XAxis
import chartdata.CombinedSeriesData

/** A chart view that shows bars and lines over a shared x axis. */
class CombinedChartView(context: Context) : View(context) {
    val xAxis = XAxis()
    var data: CombinedSeriesData? = null
        private set
    var highlightPerTapEnabled = true
        private set
    var highlightPerDragEnabled = true
        private set
    var drawMarkers = true
        private set
    /** Draws the details of a highlighted point; set by the screen. */
    var marker: Any? = null
        private set

    fun setData(data: CombinedSeriesData) {
        this.data = data
    }

    fun setHighlightPerTapEnabled(enabled: Boolean) {
        highlightPerTapEnabled = enabled
    }

    fun setHighlightPerDragEnabled(enabled: Boolean) {
        highlightPerDragEnabled = enabled
    }

    fun setDrawMarkers(enabled: Boolean) {
        drawMarkers = enabled
    }

    fun setMarker(marker: Any?) {
        this.marker = marker
    }

    /** Recomputes the value ranges after the data changed. */
    fun notifyDataSetChanged() {
        data?.barData?.notifyDataChanged()
        data?.lineData?.notifyDataChanged()
        data?.calcMinMax()
    }
}
