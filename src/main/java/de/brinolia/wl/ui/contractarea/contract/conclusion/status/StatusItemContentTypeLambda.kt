/*
 * Content-type function for a lazy list. It looks up the item at the numeric index and passes it
 * to NullResultLambda.empty, so every item gets null.
 */
package de.brinolia.wl.ui.contractarea.contract.conclusion.status

class StatusItemContentTypeLambda(
    private val items: List<Any?>
) : (Any?) -> Any? {

    private val contentType = NullResultLambda.empty

    override fun invoke(i: Any?): Any? {
        val item = items[(i as Number).toInt()]
        return contentType.invoke(item)
    }
}
