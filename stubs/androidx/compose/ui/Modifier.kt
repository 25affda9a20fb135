// Stand-in for Jetpack Compose's UI: Modifier, a chain of elements.
package androidx.compose.ui

/**
 * Modifier under its machine name: the type compiled bodies declare. Every modifier is a
 * [Modifier]; [asModifier] gives the static type back.
 */
interface r_2 {
    fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R
    fun any(predicate: (Modifier.Element) -> Boolean): Boolean
    fun all(predicate: (Modifier.Element) -> Boolean): Boolean

    infix fun then(other: r_2): Modifier

    /** then, under its machine name. */
    fun h(other: r_2): Modifier = then(other)
}

fun r_2?.asModifier(): Modifier = when (this) {
    null -> Modifier
    is Modifier -> this
    else -> CombinedModifier(Modifier, this)
}

interface Modifier : r_2 {
    override infix fun then(other: r_2): Modifier =
        if (other === Modifier) this else CombinedModifier(this, other)

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)
        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    /** An element that hands a named value to the node it reaches (text, onClick, role...). */
    class InfoElement(val key: String, val value: Any?) : Element {
        override fun toString() = "$key=$value"
    }

    /** An element that only records what a modifier function was asked (padding, size...). */
    data class PlainElement(val name: String, val args: List<Any?> = emptyList()) : Element

    companion object : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun any(predicate: (Element) -> Boolean): Boolean = false
        override fun all(predicate: (Element) -> Boolean): Boolean = true
        override infix fun then(other: r_2): Modifier = other.asModifier()
        override fun toString() = "Modifier"
    }
}

class CombinedModifier(private val outer: r_2, private val inner: r_2) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = outer.any(predicate) || inner.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = outer.all(predicate) && inner.all(predicate)
    override fun toString() = "[$outer, $inner]"
}

/** The Modifier companion under its machine name. */
object o_2 {
    @JvmField
    val c: Modifier = Modifier
}
