// Stand-in for Jetpack Compose's UI: how a widget puts its node into the tree (what the real
// Layout/ComposeNode do), shared by the widget stand-ins.
package androidx.compose.ui.node

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier

/**
 * Opens a node group on [composer] (the composer composing on this thread when null), creates
 * or reuses its node, gives it [kind], [modifier] and [info], runs [content] inside it and
 * closes it. Returns the node.
 */
fun emitNode(
    composer: Composer?,
    kind: String,
    modifier: androidx.compose.ui.r_2 = Modifier,
    info: Map<String, Any?> = emptyMap(),
    content: (() -> Unit)? = null,
): LayoutNode {
    val c = (composer ?: s_2.current()) as s_2
    c.a0()
    if (c.O) c.l(LayoutNode.Constructor) else c.j0()
    val node = c.currentNode
    node.kind = kind
    node.modifier = modifier.asModifier()
    node.info.clear()
    node.info.putAll(info)
    try {
        content?.invoke()
    } finally {
        c.q(true)
    }
    return node
}
