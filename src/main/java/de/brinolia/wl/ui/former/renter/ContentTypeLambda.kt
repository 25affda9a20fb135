/*
 * Returns the content type for the item at a list index, which is always null because the lookup
 * function is NullLambda.
 */
package de.brinolia.wl.ui.former.renter

class ContentTypeLambda(private val items: List<Any?>) : (Int) -> Any? {
    private val contentType: (Any?) -> Any? = NullLambda.instance
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
