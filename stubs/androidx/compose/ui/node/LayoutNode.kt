// Stand-in for Jetpack Compose's UI: the node tree. Nothing is measured or drawn; each node keeps
// its modifier and what reaches it (text, click and value-change handlers) so that a screen can
// be printed as indented text, a node found by its text, clicked or given text.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

class LayoutNode {
    val children = ArrayList<LayoutNode>()
    var modifier: Modifier = Modifier
    var measurePolicy: Any? = null
    var compositionLocalMap: Any? = null
    var compositeKeyHash: Int = 0

    /** What kind of node this is (Text, Button, TextField...), set by the widget that emits it. */
    var kind: String = "Layout"

    /** Values that widgets and modifiers hand to the node, by name: text, onClick, onValueChange... */
    val info = LinkedHashMap<String, Any?>()

    /** info merged with what the modifier's [Modifier.InfoElement]s carry. */
    fun all(): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        modifier.foldIn(Unit) { _, e -> if (e is Modifier.InfoElement) map[e.key] = e.value }
        map.putAll(info)
        return map
    }

    val text: String?
        get() = all()["text"]?.toString()

    fun dump(indent: String = "", out: StringBuilder = StringBuilder()): StringBuilder {
        val a = all()
        out.append(indent).append(kind)
        for ((k, v) in a) {
            when {
                v is Function<*> -> out.append(" [").append(k).append(']')
                v != null -> out.append(' ').append(k).append("=\"").append(v).append('"')
            }
        }
        out.append('\n')
        for (c in children) c.dump("$indent  ", out)
        return out
    }

    /** Every node below and including this one, depth first. */
    fun flatten(): List<LayoutNode> {
        val list = ArrayList<LayoutNode>()
        fun walk(n: LayoutNode) { list.add(n); n.children.forEach(::walk) }
        walk(this)
        return list
    }

    override fun toString() = dump().toString()

    companion object {
        /** Creates a fresh node: the factory the compiled layouts hand to the composer. */
        @JvmField
        val Constructor: () -> LayoutNode = { LayoutNode() }
    }
}
