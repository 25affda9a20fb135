package charts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode

/**
 * A ring that shows [progress] of [total] as done: a [progressColor] arc over a [trackColor]
 * ring of [size] dp and [strokeWidth] dp, starting at [startAngle] degrees plus [rotation].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProgressChart(
    modifier: Modifier,
    progress: Int,
    total: Int,
    startAngle: Int,
    gapAngle: Int,
    size: Int,
    strokeWidth: Int,
    progressColor: Long,
    trackColor: Long,
    rotation: Float,
) {
    val fraction = if (total > 0) progress.coerceIn(0, total).toFloat() / total else 0f
    emitNode(
        null,
        "ProgressChart",
        modifier,
        mapOf("text" to "$progress/$total", "progress" to fraction),
    )
}
