// Stand-in for kotlinx.collections.immutable's ordered-set iterator (machine name B.c_2): walks
// the elements from the first one along the "next" links the map holds for each element.
package B

/** The neighbours an element of an ordered collection keeps (its Links). */
interface b_2 {
    val next: Any?
}

open class c_2<E>(private var nextElement: Any?, private val map: Xd.a_2<*, *>, kind: Int) : Iterator<E> {
    /** How many elements were returned. */
    @JvmField
    var w = 0

    override fun hasNext(): Boolean = w < map.e()

    @Suppress("UNCHECKED_CAST")
    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val element = nextElement as E
        w++
        nextElement = (map.getAny(element) as b_2).next
        return element
    }
}
