// Stand-in for Jetpack Compose's UI test and host entry points: print a screen, find a node by
// its text, click it and type into it. The run command and the tests use these.
package androidx.compose.ui.node

import androidx.compose.runtime.Snapshot

/** The screen as indented text, one node a line. */
fun LayoutNode.printTree(): String = dump().toString()

/** The text a node shows: its own text, else its content description. */
private fun LayoutNode.shownText(): String? {
    val a = all()
    return (a["text"] ?: a["contentDescription"])?.toString()
}

/** Every node whose text is [text] (or contains it, with [substring]), depth first. */
fun LayoutNode.findAllByText(text: String, substring: Boolean = false): List<LayoutNode> =
    flatten().filter { n ->
        val t = n.shownText() ?: return@filter false
        if (substring) t.contains(text) else t == text
    }

/** The first node whose text is [text] (or contains it, with [substring]); fails when there is none. */
fun LayoutNode.findByText(text: String, substring: Boolean = false): LayoutNode =
    findAllByText(text, substring).firstOrNull()
        ?: throw AssertionError("no node with text \"$text\" in:\n${printTree()}")

/** The chain of nodes from this root down to [target], or null when it is not below this root. */
fun LayoutNode.pathTo(target: LayoutNode): List<LayoutNode>? {
    if (this === target) return listOf(this)
    for (c in children) {
        val p = c.pathTo(target) ?: continue
        return listOf(this) + p
    }
    return null
}

/** The handler named [key] on [target] or its nearest ancestor that has one. */
fun LayoutNode.handlerFor(target: LayoutNode, key: String): Any? {
    val path = pathTo(target) ?: listOf(target)
    for (n in path.asReversed()) {
        val h = n.all()[key]
        if (h != null) return h
    }
    return null
}

/** Clicks [target]: runs the nearest onClick on it or its ancestors. */
fun LayoutNode.click(target: LayoutNode) {
    val handler = handlerFor(target, "onClick") ?: throw AssertionError("node is not clickable:\n${target.printTree()}")
    @Suppress("UNCHECKED_CAST")
    (handler as Function0<Any?>).invoke()
    Snapshot.sendApplyNotifications()
}

/** Clicks the first node with [text]. */
fun LayoutNode.clickText(text: String, substring: Boolean = false) = click(findByText(text, substring))

/** Types [text] into [target]: hands it to the nearest onValueChange, as a String or the field's value type. */
fun LayoutNode.typeText(target: LayoutNode, text: String) {
    val handler = handlerFor(target, "onValueChange") ?: throw AssertionError("node takes no text:\n${target.printTree()}")
    val current = target.all()["value"]
    val value: Any = if (current is androidx.compose.ui.text.input.TextFieldValue) {
        androidx.compose.ui.text.input.TextFieldValue(text)
    } else {
        text
    }
    @Suppress("UNCHECKED_CAST")
    (handler as Function1<Any?, Any?>).invoke(value)
    Snapshot.sendApplyNotifications()
}
