/*
 * Shows filledSegments out of segmentCount as a Canvas of bars with progress semantics. It checks
 * the counts, converts height and spacing from dp to pixels into FloatRef holders, and remembers a
 * ProgressSegmentPainter that the Canvas uses as its draw callback.
 */
package de.brinolia.wl.ui.contractarea.service.overview

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

val DefaultSegmentHeight: Dp = 4.dp
val DefaultSegmentSpacing: Dp = 8.dp

@Composable
fun SegmentedProgress(
    filledSegments: Int,
    modifier: Modifier,
    progressColor: Color,
    trackColor: Color,
    lastSegmentColor: Color = progressColor,
    segmentCount: Int,
    segmentHeight: Dp = DefaultSegmentHeight,
    segmentSpacing: Dp = DefaultSegmentSpacing
) {
    // Both checks throw IllegalStateException. Zero filled segments is rejected, and with
    // segmentCount 0 the range 1..0 is empty, so this first check already fails.
    check(filledSegments in 1..segmentCount) { "Invalid progress $filledSegments" }
    check(segmentCount > 0) { "Number of segments must be greater than 0" }

    // For example, 2 of 4 segments gives 0.5.
    val progress = 1f / segmentCount * filledSegments

    // lastSegmentColor applies to every filled bar, but only once all bars are filled.
    val resolvedProgressColor = if (filledSegments == segmentCount) lastSegmentColor else progressColor

    val segmentSpacingRef = Ref.FloatRef()
    val segmentHeightRef = Ref.FloatRef()

    with(LocalDensity.current) {
        // Convert the dp values to pixels for drawing
        segmentSpacingRef.element = segmentSpacing.toPx()
        segmentHeightRef.element = segmentHeight.toPx()
    }

    // The pixel values are keys, so a density change builds a new painter instead of reusing one
    // that holds older Ref objects.
    val painter = remember(
        segmentCount,
        filledSegments,
        trackColor,
        resolvedProgressColor,
        segmentHeightRef.element,
        segmentSpacingRef.element
    ) {
        ProgressSegmentPainter(
            filledSegments,
            trackColor,
            resolvedProgressColor,
            segmentHeightRef,
            segmentCount,
            segmentSpacingRef
        )
    }

    Canvas(
        modifier = modifier
            .progressSemantics(progress)
            .height(segmentHeight),
        onDraw = painter
    )
}
