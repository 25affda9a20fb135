// Stand-in for Jetpack Compose's UI semantics: what a node tells accessibility and tests. The
// properties set in a semantics block (on a SemanticsConfiguration, machine name j) reach the
// node as named values (Modifier.InfoElement).
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier

class Role private constructor(val name: String) {
    override fun toString() = name

    companion object {
        val Button = Role("Button")
        val Checkbox = Role("Checkbox")
        val Switch = Role("Switch")
        val RadioButton = Role("RadioButton")
        val Tab = Role("Tab")
        val Image = Role("Image")
        val DropdownList = Role("DropdownList")

        /** The roles by their packed value. */
        internal val byValue = listOf(Button, Checkbox, Switch, RadioButton, Tab, Image, DropdownList)
    }
}

/** A semantics property, named as it reaches the node. */
class SemanticsPropertyKey<T>(val name: String) {
    override fun toString() = name
}

/** SemanticsPropertyReceiver (machine name x_2): what a semantics block sets properties on. */
interface x_2 {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

typealias SemanticsPropertyReceiver = x_2

/** SemanticsConfiguration: the properties set, by name; [d] sets one. */
class j : x_2 {
    val values = LinkedHashMap<String, Any?>()

    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        values[key.name] = value
    }

    fun d(key: SemanticsPropertyKey<*>, value: Any?) {
        values[key.name] = value
    }
}

/** The semantics properties under their machine names: q is the heading flag. */
object t_2 {
    @JvmField val q = SemanticsPropertyKey<Unit>("heading")
    @JvmField val role = SemanticsPropertyKey<Role>("role")
    @JvmField val selected = SemanticsPropertyKey<Boolean>("selected")
    @JvmField val contentDescription = SemanticsPropertyKey<String>("contentDescription")
}

/** The property setters under their machine names. */
object v_2 {
    /** role = the role of packed value [role] (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
    @JvmStatic
    fun g(receiver: x_2, role: Int) {
        receiver[t_2.role] = Role.byValue[role]
    }
}

private fun x_2.read(key: SemanticsPropertyKey<*>): Any? = (this as? j)?.values?.get(key.name)

var x_2.selected: Boolean
    get() = read(t_2.selected) as? Boolean ?: false
    set(value) {
        this[t_2.selected] = value
    }

var x_2.contentDescription: String
    get() = read(t_2.contentDescription) as? String ?: ""
    set(value) {
        this[t_2.contentDescription] = value
    }

@Suppress("UNCHECKED_CAST")
private fun semanticsOf(modifier: androidx.compose.ui.r_2?, properties: Function1<*, *>): Modifier {
    val config = j()
    (properties as Function1<x_2, Any?>).invoke(config)
    var m: Modifier = modifier.asModifier()
    for ((k, v) in config.values) m = m.then(Modifier.InfoElement(k, v))
    return m
}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    semanticsOf(this, properties)

object l_2 {
    /** Modifier.semantics(mergeDescendants, properties). */
    @JvmStatic
    fun a(modifier: androidx.compose.ui.r_2?, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        semanticsOf(modifier, properties)
}
