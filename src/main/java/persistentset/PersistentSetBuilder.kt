/*
 * Builds an insertion-ordered set by editing a copy of a PersistentSetImpl's map. Order lives in
 * the map values: each element maps to ElementLinks holding its previous and next element.
 * firstElement and lastElement hold the two ends, and ae.b_2.a stands wherever a neighbour is
 * missing. add links new elements at the tail, remove rejoins the removed element's neighbours,
 * and build turns the edited map back into a PersistentSetImpl.
 */
package persistentset

class PersistentSetBuilder<E>(set: PersistentSetImpl<E>) : AbstractMutableSet<E>(), Wd.f_2<E> {
    override val size: Int
        get() = hashMap.e()

    /**
     * While the set is non-empty, these must name elements present in hashMap, because add and
     * remove look them up with !!.
     */
    var firstElement: Any? = set.firstElement
    var lastElement: Any? = set.lastElement
    val hashMap: Xd.d_2<E, ElementLinks> = set.hashMap.let { map ->
        // mutable view over the set's map, with its own ownership token
        Xd.d_2<E, ElementLinks>().also {
            it.c = map
            it.e = ae.b_2()
            it.v = map.w
            it.y = map.x
        }
    }
    /**
     * Holds the last set passed in or built; build returns it again when g() gives back the same
     * map object.
     */
    var set: PersistentSetImpl<E> = set

    // region Implementation of AbstractMutableCollection
    override fun add(element: E): Boolean = when {
        element in hashMap -> false

        isEmpty() -> {
            firstElement = element
            lastElement = element
            hashMap[element] = ElementLinks(ae.b_2.a, ae.b_2.a)
            true
        }

        else -> {
            // Example: adding C to A, B rewrites B from (A, none) to (A, C), stores C as (B, none)
            // and moves lastElement to C.
            val last = hashMap[lastElement as E]!!
            hashMap[lastElement as E] =
                ElementLinks(last.previous, element)
            hashMap[element] =
                ElementLinks(lastElement, ae.b_2.a)
            lastElement = element
            true
        }
    }
    // endregion

    override fun clear() {
        hashMap.clear()
        // Reset so that the ends no longer refer to elements that were just removed.
        firstElement = ae.b_2.a
        lastElement = ae.b_2.a
    }

    override fun contains(element: E): Boolean = element in hashMap

    override fun equals(other: kotlin.Any?): Boolean {
        // fast return when the argument is the same object
        if (other === this) return true

        // if other is instance of Set
        return when {
            other !is Set<*> -> false
            size != other.size -> false
            // for other ordered sets and their builders, compare the underlying trie nodes by key only
            other is PersistentSetImpl<*> -> hashMap.v.g(other.hashMap.w, AlwaysTrueEntryPredicate.MAP_KEY_PREDICATE)
            other is PersistentSetBuilder<*> -> hashMap.v.g(other.hashMap.v, AlwaysTrueEntryPredicate.MAP_VALUE_PREDICATE)
            else -> super.equals(other)
        }
    }

    override fun iterator(): MutableIterator<E> = PersistentSetBuilderIterator(this)

    override fun remove(element: E): Boolean {
        // Example: removing B from A, B, C changes A to (none, C) and C to (A, none). Removing the
        // first or last element moves firstElement or lastElement instead. An absent element
        // returns false and changes nothing.
        val entryToRemove = hashMap.remove(element) ?: return false

        entryToRemove.next.also { next ->
            if (entryToRemove.previous !== ae.b_2.a) {
                val previousEntry = hashMap[entryToRemove.previous as E]!!
                hashMap[entryToRemove.previous as E] =
                    ElementLinks(previousEntry.previous, next)
            } else {
                firstElement = next
            }

            if (next !== ae.b_2.a) {
                val nextEntry = hashMap[entryToRemove.next as E]!!
                hashMap[entryToRemove.next as E] =
                    ElementLinks(entryToRemove.previous, nextEntry.next)
            } else {
                lastElement = entryToRemove.previous
            }
        }

        return true
    }

    fun build(): PersistentSetImpl<E> {
        val newMap = hashMap.g()
        var result = set
        if (newMap !== result.hashMap) {
            result = PersistentSetImpl(firstElement, lastElement, newMap)
        }
        set = result
        return result
    }
}
