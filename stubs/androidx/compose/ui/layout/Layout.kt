// Stand-in for Jetpack Compose's UI layout: measure policies and their scopes, the modifier
// materializer (u_2.m), content scales and coordinates. Headless: nothing is measured; sizes are 0.
package androidx.compose.ui.layout

import androidx.compose.runtime.c1_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.r_2
import androidx.compose.ui.unit.IntSize

/** MeasurePolicy: [c] measures [measurables] in [constraints] (packed) within [scope]. */
interface Q_2 {
    fun c(scope: T_2, measurables: List<*>, constraints: Long): S_2
}

/** MeasureResult. */
interface S_2 {
    val width: Int
    val height: Int
}

/** PlacementScope: where a layout's placement block places its children. */
open class Z_2 {
    /** Places [placeable] at x, y: headless, nothing moves. */
    fun place(placeable: a0_2, x: Int, y: Int) {}
}

/** MeasureScope: [G] builds a layout of the given size with its placement block. */
open class T_2 {
    /** isLookingAhead: a headless layout never runs a lookahead pass. */
    fun u(): Boolean = false

    fun G(width: Int, height: Int, alignmentLines: Map<out Any?, Any?>, placementBlock: Function1<Z_2, Any?>): S_2 {
        placementBlock.invoke(Z_2())
        return object : S_2 {
            override val width = width
            override val height = height
        }
    }
}

/** Placeable: a measured child; [c] is its width and [e] its height. */
open class a0_2(@JvmField val c: Int = 0, @JvmField val e: Int = 0)

/** Measurable: [b] measures it in the given constraints. */
interface P_2 {
    fun b(constraints: Long): a0_2
}

/** LayoutCoordinates: where and how large a layout is; headless, always 0 at 0. */
interface LayoutCoordinates {
    val size: IntSize
}

/** LayoutCoordinates under its machine name: [k] the parent, [F] the packed size, [h] a position. */
open class t_2(private val parent: t_2? = null) : LayoutCoordinates {
    override val size: IntSize get() = IntSize(0, 0)
    fun k(): t_2? = parent ?: this
    fun F(): Long = 0L
    fun h(offset: Long): Long = offset
}

/** ContentScale, named. */
class ContentScale private constructor(val name: String) {
    override fun toString() = name

    companion object {
        val Crop = ContentScale("Crop")
        val Fit = ContentScale("Fit")
        val FillWidth = ContentScale("FillWidth")
        val FillBounds = ContentScale("FillBounds")
        val Inside = ContentScale("Inside")
        val None = ContentScale("None")
        val FillHeight = ContentScale("FillHeight")
    }
}

/** The content scales under their machine names. */
object k_2 {
    @JvmField val a = ContentScale.Crop
    @JvmField val b = ContentScale.Fit
    @JvmField val f = ContentScale.FillWidth
}

/** Sets the modifier of the node being composed (the block a materialized modifier runs). */
private class MaterializedModifier(private val modifier: r_2?) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(updater: Any?, composer: Any?, changed: Any?) {
        val c = ((updater as? c1_2)?.a ?: composer) as s_2
        c.currentNode.modifier = modifier.asModifier()
    }
}

object u_2 {
    /** materializerOf(modifier): a composable lambda that hands the modifier to the current node. */
    @JvmStatic
    fun m(modifier: r_2?): androidx.compose.runtime.internal.f_2 =
        androidx.compose.runtime.internal.f_2(-1586257396, MaterializedModifier(modifier), true)
}

/** Modifier.layout(measure): records the custom measurement; headless, it never runs. */
fun Modifier.layout(measure: Any): Modifier = then(Modifier.PlainElement("layout", listOf(measure)))

/** Modifier.onGloballyPositioned: headless, layouts never move, so it never fires. */
fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    then(Modifier.PlainElement("onGloballyPositioned", listOf(onGloballyPositioned)))
