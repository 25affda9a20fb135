/*
 * Draws segmentCount rounded bars side by side into a DrawScope. Bars before index filledSegments
 * take progressColor and the rest take trackColor. The pixel height and spacing are read from the
 * FloatRef holders on each draw.
 */
package de.brinolia.wl.ui.contractarea.service.overview

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Ref

class ProgressSegmentPainter(
    private val filledSegments: Int,
    private val trackColor: Color,
    private val progressColor: Color,
    private val segmentHeightRef: Ref.FloatRef,
    private val segmentCount: Int,
    private val segmentSpacingRef: Ref.FloatRef,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val segmentHeightPx = segmentHeightRef.element
        val segmentSpacingPx = segmentSpacingRef.element

        // Gaps sit only between bars. For example, a width of 100 px with 4 bars and spacing of 8
        // px gives (100 − 24) / 4 = 19 px per bar.
        val segmentWidth = (drawScope.size.width - ((segmentCount - 1) * segmentSpacingPx)) / segmentCount

        // now calculate progress width
        val progressWidth = (1f * segmentCount).toInt() * segmentSpacingPx + segmentWidth * segmentCount * 1f

        for (idx in 0..<segmentCount) {
            // With those numbers the bars start at 0, 27, 54 and 81 px.
            val offset = (segmentWidth + segmentSpacingPx) * idx
            val left = 0f + offset
            val right = (left + segmentWidth).coerceAtMost(progressWidth)
            // With filledSegments 2, bars 0 and 1 take progressColor.
            val color = if (filledSegments > idx) progressColor else trackColor

            if (offset <= progressWidth || right > progressWidth) {
                // The corner radius is a fixed 4 px and is not scaled by density.
                drawScope.drawRoundRect(
                    color = color,
                    topLeft = Offset(left, 0f),
                    size = Size(right - left, segmentHeightPx),
                    cornerRadius = CornerRadius(4f, 4f),
                    alpha = 1f
                )
            }
        }
    }
}
