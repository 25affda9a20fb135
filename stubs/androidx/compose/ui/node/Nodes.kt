// Stand-in for Jetpack Compose's UI: ComposeUiNode's factory and setters under machine names
// (l_2), as compiled layouts hand them to the composer.
package androidx.compose.ui.node

import androidx.compose.ui.asModifier
import androidx.compose.ui.r_2 as ModifierType

/** A node factory: creates a LayoutNode. */
class r_2 : Function0<LayoutNode> {
    override fun invoke(): LayoutNode = LayoutNode()
}

/** A node setter: hands a value to a node. [which] picks the property. */
class k_2(private val which: Int) : Function2<LayoutNode, Any?, Unit> {
    override fun invoke(node: LayoutNode, value: Any?) {
        when (which) {
            0 -> node.compositionLocalMap = value
            1 -> {
                node.measurePolicy = value
                if (value is androidx.compose.foundation.layout.LayoutPolicy) node.kind = value.kind
            }
            2 -> node.compositeKeyHash = value as Int
            3 -> node.modifier = (value as ModifierType?).asModifier()
        }
    }
}

object l_2 {
    /** The constructor of layout nodes. */
    @JvmField val b = r_2()
    /** setCompositionLocalMap. */
    @JvmField val d = k_2(0)
    /** setMeasurePolicy. */
    @JvmField val e = k_2(1)
    /** setCompositeKeyHash. */
    @JvmField val f = k_2(2)
    /** setModifier. */
    @JvmField val c = k_2(3)
}
