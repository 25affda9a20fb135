package renderers

import info.uiNode
import info.uiText
import rentable.RentableObjectGroup

/**
 * A list item that shows one [value]: the header of a group (variants 7 and 8) or the contract
 * header (15), each as a "Header" node holding the value.
 */
class ItemContentRenderer(private val value: Any?, val variant: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        uiNode("Header", info = mapOf("value" to value)) {
            if (value is RentableObjectGroup) uiText(value.title)
        }
    }
}
