/*
 * A predicate on two ElementLinks that ignores both and always returns true. Its four instances
 * behave identically and are passed by the set classes to the hashMap comparisons in equals.
 */
package persistentset

class AlwaysTrueEntryPredicate : (ElementLinks, ElementLinks) -> Boolean {
    override fun invoke(p1: ElementLinks, p2: ElementLinks): Boolean = true

    companion object {
        @JvmField
        val SET_KEY_PREDICATE = AlwaysTrueEntryPredicate()

        @JvmField
        val SET_VALUE_PREDICATE = AlwaysTrueEntryPredicate()

        @JvmField
        val MAP_KEY_PREDICATE = AlwaysTrueEntryPredicate()

        @JvmField
        val MAP_VALUE_PREDICATE = AlwaysTrueEntryPredicate()
    }
}
