// Stand-in for Compose foundation's layout arrangements, scopes and measure policies. Nothing is
// measured: a policy only names the layout its node is (Column, Row, Box...) and keeps its
// arguments.
package androidx.compose.foundation.layout

import androidx.compose.foundation.plain
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.layout.Q_2
import androidx.compose.ui.layout.S_2
import androidx.compose.ui.layout.T_2 as T_2Scope
import androidx.compose.ui.asModifier
import androidx.compose.ui.r_2 as ModifierType

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    @JvmStatic val Start: HorizontalOrVertical = Named("Start")
    @JvmStatic val End: HorizontalOrVertical = Named("End")
    @JvmStatic val Top: HorizontalOrVertical = Named("Top")
    @JvmStatic val Bottom: HorizontalOrVertical = Named("Bottom")
    @JvmStatic val Center: HorizontalOrVertical = Named("Center")
    @JvmStatic val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")

    fun spacedBy(space: Dp): HorizontalOrVertical = Named("SpacedBy", space.value)

    /** An arrangement by name, with the space it puts between children and their alignment. */
    data class Named(val name: String, val space: Float = 0f, val alignment: Any? = null) : HorizontalOrVertical {
        override fun toString() = if (name == "SpacedBy") "SpacedBy($space)" else name
    }
}

/** Arrangement.HorizontalOrVertical under its machine name. */
typealias f_2 = Arrangement.HorizontalOrVertical

/** The arrangements under machine names. */
object l_2 {
    @JvmField val a: f_2 = Arrangement.Start
    @JvmField val c: f_2 = Arrangement.Top
    @JvmField val d: f_2 = Arrangement.Bottom
    @JvmField val e: f_2 = Arrangement.Center
    @JvmField val g: f_2 = Arrangement.SpaceBetween

    /** spacedBy(space). */
    @JvmStatic
    fun g(space: Float): f_2 = Arrangement.Named("SpacedBy", space)

    /** spacedBy(space, alignment). */
    @JvmStatic
    fun h(space: Float, alignment: Any?): f_2 = Arrangement.Named("SpacedBy", space, alignment)
}

/**
 * What a layout's node is measured by: here only its kind and arguments. The node setter of the
 * UI stand-in reads [kind] to name the node. Measuring places nothing and takes no room.
 */
open class LayoutPolicy(val kind: String, val args: List<Any?>) : Q_2 {
    override fun c(scope: T_2Scope, measurables: List<*>, constraints: Long): S_2 = scope.G(0, 0, emptyMap<Any?, Any?>()) {}

    override fun toString() = kind
}

/** Column's measure policy: a(verticalArrangement, horizontalAlignment, composer). */
object E_2 {
    @JvmStatic
    fun a(verticalArrangement: Any?, horizontalAlignment: Any?, composer: Any?): LayoutPolicy =
        LayoutPolicy("Column", listOf(verticalArrangement, horizontalAlignment))
}

/** Row's measure policy: a(horizontalArrangement, verticalAlignment, composer). */
object H0_2 {
    @JvmStatic
    fun a(horizontalArrangement: Any?, verticalAlignment: Any?, composer: Any?): LayoutPolicy =
        LayoutPolicy("Row", listOf(horizontalArrangement, verticalAlignment))
}

/** FlowRow's measure policy: c(horizontalArrangement, verticalArrangement, composer). */
object T_2 {
    @JvmStatic
    fun c(horizontalArrangement: Any?, verticalArrangement: Any?, composer: Any?): LayoutPolicy =
        LayoutPolicy("FlowRow", listOf(horizontalArrangement, verticalArrangement))
}

/** The receiver of a Column's content. */
interface ColumnScope {
    /** weight(weight, fill). */
    fun a(modifier: ModifierType?, weight: Float, fill: Boolean): Modifier = modifier.asModifier().plain("weight", weight, fill)

    fun ModifierType.weight(weight: Float, fill: Boolean = true): Modifier = a(this, weight, fill)

    fun ModifierType.align(alignment: Any?): Modifier = plain("align", alignment)

    companion object {
        /** weight(1f) on a column child. */
        @JvmStatic
        fun a(modifier: ModifierType?): Modifier = modifier.asModifier().plain("weight", 1f, true)
    }
}

/** ColumnScope under its machine name. */
typealias F_2 = ColumnScope

/** The ColumnScope instance. */
object G_2 {
    @JvmField
    val a: ColumnScope = object : ColumnScope {}
}

/** The receiver of a Row's content. */
interface RowScope {
    /** weight(weight, fill). */
    fun a(modifier: ModifierType?, weight: Float, fill: Boolean): Modifier = modifier.asModifier().plain("weight", weight, fill)

    fun ModifierType.weight(weight: Float, fill: Boolean = true): Modifier = a(this, weight, fill)

    fun ModifierType.align(alignment: Any?): Modifier = plain("align", alignment)
}

/** The RowScope instance. */
object Y_2 {
    @JvmField
    val c: RowScope = object : RowScope {}
}

/** The receiver of a Box's content. */
interface BoxScope {
    /** align(alignment). */
    fun b(modifier: ModifierType?, alignment: Any?): Modifier = modifier.asModifier().plain("align", alignment)

    fun ModifierType.align(alignment: Any?): Modifier = b(this, alignment)

    fun ModifierType.matchParentSize(): Modifier = plain("matchParentSize")
}

/** The BoxScope instance. */
object y_2 {
    @JvmField
    val b: BoxScope = object : BoxScope {}
}

/** Box's measure policy and the empty Box. */
object t_2 {
    /** rememberBoxMeasurePolicy(contentAlignment, propagateMinConstraints, composer). */
    @JvmStatic
    fun c(contentAlignment: Any?, propagateMinConstraints: Boolean, composer: Any?): LayoutPolicy =
        LayoutPolicy("Box", listOf(contentAlignment, propagateMinConstraints))

    /** Box(modifier) without content. */
    @JvmStatic
    fun a(modifier: ModifierType?, composer: Any?, changed: Int) {
        androidx.compose.ui.node.emitNode(composer as? androidx.compose.runtime.Composer, "Box", modifier.asModifier())
    }
}

/** The receiver of BoxWithConstraints' content: a box that knows its constraints. */
interface BoxWithConstraintsScope : BoxScope {
    val constraints: Long
}

/** BoxWithConstraintsScope under its machine name. */
typealias C_2 = BoxWithConstraintsScope

/**
 * The BoxWithConstraintsScope given to content, with the constraints in [b] (packed as the UI
 * stand-in packs them). Nothing is measured, so they say: any width, any height.
 */
class D_2(@JvmField val b: Long) : BoxWithConstraintsScope {
    override val constraints: Long get() = b
}

/** Modifier.align(alignment) for a column child, as a modifier element. */
class HorizontalAlignElement(@JvmField val alignment: Any?) : Modifier.Element {
    override fun toString() = "align($alignment)"
}

/** Padding on the four sides (PaddingValues). */
open class PaddingValues(
    @JvmField val start: Float,
    @JvmField val top: Float,
    @JvmField val end: Float,
    @JvmField val bottom: Float,
) {
    override fun toString() = "PaddingValues($start, $top, $end, $bottom)"
}

/** PaddingValues(start, top, end, bottom) under its machine name. */
class y0_2(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues(start, top, end, bottom)
