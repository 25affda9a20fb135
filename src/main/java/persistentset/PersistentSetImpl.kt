package persistentset

/**
 * An insertion-ordered set. Each element maps to ElementLinks holding its previous and next
 * elements. Iteration starts at firstElement, and lastElement marks the tail.
 */
class PersistentSetImpl<E>(
        val firstElement: Any?,
        val lastElement: Any?,
        val hashMap: Xd.c_2<E, ElementLinks>,
        ) : AbstractSet<E>(), Wd.c_2<E> {
    override val size: Int
        get() = hashMap.e()

    override fun contains(element: E): Boolean = element in hashMap

    // region Implementation of AbstractSet
    override fun iterator(): Iterator<E> = B.c_2(firstElement, hashMap, 1)
    // endregion

    // region Equality
    override fun equals(other: kotlin.Any?): Boolean {
        // fast return when the argument is the same object
        if (other === this) {
            return true
        }

        // if other is instance of Set
        return when {
            other !is Set<*> -> false
            // Comparing sizes first avoids walking the maps when the counts differ.
            size != other.size -> false
            // for other ordered sets and their builders, compare the underlying trie nodes by key only
            other is PersistentSetImpl<*> -> hashMap.w.g(other.hashMap.w, AlwaysTrueEntryPredicate.SET_KEY_PREDICATE)
            other is PersistentSetBuilder<*> -> hashMap.w.g(other.hashMap.v, AlwaysTrueEntryPredicate.SET_VALUE_PREDICATE)
            else -> super.equals(other)
        }
    }
    // endregion

    companion object {
        /**
         * Both ends start as ae.b_2.a, the value the builder compares against to detect a missing
         * neighbour.
         */
        @JvmField
        val EMPTY = PersistentSetImpl<Any?>(ae.b_2.a, ae.b_2.a, Xd.c_2.y as Xd.c_2<Any?, ElementLinks>)
    }
}
