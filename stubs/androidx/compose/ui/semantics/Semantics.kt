// Stand-in for Jetpack Compose's UI semantics: what a node tells accessibility and tests. The
// properties set in a semantics block reach the node as named values (Modifier.InfoElement).
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

class Role private constructor(val name: String) {
    override fun toString() = name

    companion object {
        val Button = Role("Button")
        val Checkbox = Role("Checkbox")
        val Switch = Role("Switch")
        val RadioButton = Role("RadioButton")
        val Tab = Role("Tab")
        val Image = Role("Image")
    }
}

/** The properties a semantics block sets, by name. */
class SemanticsPropertyReceiver {
    val values = LinkedHashMap<String, Any?>()
}

var SemanticsPropertyReceiver.selected: Boolean
    get() = values["selected"] as? Boolean ?: false
    set(value) {
        values["selected"] = value
    }

var SemanticsPropertyReceiver.contentDescription: String
    get() = values["contentDescription"] as? String ?: ""
    set(value) {
        values["contentDescription"] = value
    }

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier {
    val receiver = SemanticsPropertyReceiver().apply(properties)
    var m: Modifier = this
    for ((k, v) in receiver.values) m = m.then(Modifier.InfoElement(k, v))
    return m
}
