package gauge

import androidx.compose.ui.r_2
import info.uiNode

/** A round gauge filled from [start] to [value] (both 0..1), with [label] in its middle. */
fun ClimateGauge(modifier: r_2, start: Float, value: Float, label: () -> Unit) {
    uiNode("Gauge", modifier, mapOf("start" to start, "value" to value.coerceIn(0f, 1f))) { label() }
}
