/*
 * Key function for a lazy list that returns the dispatcher's result for the item at the numeric
 * index.
 */
package de.brinolia.wl.ui.contractarea.contract.conclusion.status

class StatusItemKeyLambda(
    private val key: StatusLambdaDispatcher,
    private val items: List<Any?>
) : (Any?) -> Any? {

    override fun invoke(i: Any?) = key.invoke(items[(i as Number).toInt()])


}
