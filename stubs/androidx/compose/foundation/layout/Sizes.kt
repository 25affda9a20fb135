// Stand-in for Compose foundation's size and padding modifiers, Spacer and BoxWithConstraints
// under their machine names (J0_2 = size modifiers, b_2 = padding modifiers and Spacer). Sizes are
// recorded on the modifier chain; nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.foundation.invokeContent
import androidx.compose.foundation.isDefault
import androidx.compose.foundation.plain
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.r_2 as ModifierType
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.unit.Dp

/** Size modifiers. Dimensions are in dp. */
object J0_2 {
    /** fillMaxHeight() as a ready element. */
    @JvmField
    val b: Modifier = Modifier.PlainElement("fillMaxHeight", listOf(1f))

    /** fillMaxSize(fraction). */
    @JvmStatic
    fun c(modifier: ModifierType?, fraction: Float): Modifier = modifier.asModifier().plain("fillMaxSize", fraction)

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun e(modifier: ModifierType?, fraction: Float): Modifier = modifier.asModifier().plain("fillMaxWidth", fraction)

    /** height(height). */
    @JvmStatic
    fun g(modifier: ModifierType?, height: Float): Modifier = modifier.asModifier().plain("height", height)

    /** size(size). */
    @JvmStatic
    fun m(modifier: ModifierType?, size: Float): Modifier = modifier.asModifier().plain("size", size)

    /** size(width, height). */
    @JvmStatic
    fun n(modifier: ModifierType?, width: Float, height: Float): Modifier = modifier.asModifier().plain("size", width, height)

    /** width(width). */
    @JvmStatic
    fun p(modifier: ModifierType?, width: Float): Modifier = modifier.asModifier().plain("width", width)

    /** width(width), the width given as a Dp. */
    @JvmStatic
    fun p(modifier: ModifierType?, width: Dp): Modifier = p(modifier, width.value)

    /** wrapContentHeight(). */
    @JvmStatic
    fun r(modifier: ModifierType?): Modifier = modifier.asModifier().plain("wrapContentHeight")

    /** heightIn(min, max); bit 0 of [defaults] leaves min out, bit 1 max. */
    @JvmStatic
    fun b(modifier: ModifierType?, min: Float, max: Float, defaults: Int): Modifier =
        modifier.asModifier().plain(
            "heightIn",
            if (isDefault(defaults, 0)) null else min,
            if (isDefault(defaults, 1)) null else max,
        )
}

/** Padding modifiers, PaddingValues, Spacer and BoxWithConstraints. Dimensions are in dp. */
object b_2 {
    /** Arrangement.End, as the rows that use it spell it. */
    @JvmField
    val a: f_2 = Arrangement.End

    /** padding(all). */
    @JvmStatic
    fun o(modifier: ModifierType?, all: Float): Modifier = modifier.asModifier().plain("padding", all, all, all, all)

    /** padding(all) given in whole dp. */
    @JvmStatic
    fun o(modifier: ModifierType?, all: Int): Modifier = o(modifier, all.toFloat())

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun p(modifier: ModifierType?, horizontal: Float, vertical: Float): Modifier =
        modifier.asModifier().plain("padding", horizontal, vertical, horizontal, vertical)

    /** padding(horizontal, vertical) with left-out sides 0 (bit 0 horizontal, bit 1 vertical). */
    @JvmStatic
    fun q(modifier: ModifierType?, horizontal: Float, vertical: Float, defaults: Int): Modifier {
        val h = if (isDefault(defaults, 0)) 0f else horizontal
        val v = if (isDefault(defaults, 1)) 0f else vertical
        return p(modifier, h, v)
    }

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun r(modifier: ModifierType?, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.asModifier().plain("padding", start, top, end, bottom)

    /** padding(start, top, end, bottom) with left-out sides 0 (bits 0..3). */
    @JvmStatic
    fun s(modifier: ModifierType?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        r(
            modifier,
            if (isDefault(defaults, 0)) 0f else start,
            if (isDefault(defaults, 1)) 0f else top,
            if (isDefault(defaults, 2)) 0f else end,
            if (isDefault(defaults, 3)) 0f else bottom,
        )

    /** PaddingValues(start, top, end, bottom) with left-out sides 0 (bits 0..3). */
    @JvmStatic
    fun c(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues =
        y0_2(
            if (isDefault(defaults, 0)) 0f else start,
            if (isDefault(defaults, 1)) 0f else top,
            if (isDefault(defaults, 2)) 0f else end,
            if (isDefault(defaults, 3)) 0f else bottom,
        )

    /** Spacer(modifier). */
    @JvmStatic
    fun d(composer: Any?, modifier: ModifierType?) {
        emitNode(composer as? Composer, "Spacer", modifier.asModifier())
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content): a Box whose
     * content gets a [BoxWithConstraintsScope].
     */
    @JvmStatic
    fun a(
        modifier: ModifierType?,
        contentAlignment: Any?,
        propagateMinConstraints: Boolean,
        content: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as? Composer
        emitNode(c, "Box", modifier.asModifier()) {
            invokeContent(content, c, D_2(0L))
        }
    }
}
