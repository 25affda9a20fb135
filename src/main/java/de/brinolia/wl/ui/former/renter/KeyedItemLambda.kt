/*
 * Returns the key for the item at a list index, computed by the given RenterRouteLambda.
 */
package de.brinolia.wl.ui.former.renter

class KeyedItemLambda(private val key: RenterRouteLambda, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key.invoke(items[index])
}
