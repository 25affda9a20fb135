package de.brinolia.wl.ui.contractarea.contracts.additionalcosts

import de.brinolia.wl.ui.common.ListContentType
import de.brinolia.wl.ui.common.ListItemKey
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsLoadedState
import domain.AdditionalCostsReceipt
import info.uiNode
import info.uiText

class AdditionalCostsKeyLambda(keySelector: Function1<*, *>, costs: List<*>) : ListItemKey(keySelector, costs)

class AdditionalCostsContentTypeLambda(costs: List<*>) : ListContentType(costs)

/**
 * A receipt row of the additional costs (item scope, index, composer, changed): a tap hands the
 * receipt to [onClick]; its checkbox, usable only for a receipt not yet available (one to request),
 * reports the receipt and the new ticked value to [onCheckedChange].
 */
class AdditionalCostsItemLambda(
    private val costs: List<AdditionalCostsReceipt>,
    private val state: AdditionalCostsLoadedState,
    private val onClick: Function1<Any?, Any?>,
    private val onCheckedChange: Function2<Any?, Any?, Any?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val receipt = costs[(index as Number).toInt()]
        val checked = receipt.id in state.selectedIds
        uiNode("ListItem", info = mapOf("onClick" to { onClick(receipt); Unit })) {
            uiText(receipt.name)
            val info = linkedMapOf<String, Any?>(
                "checked" to checked,
                "contentDescription" to receipt.name,
                "onCheckedChange" to { value: Boolean -> onCheckedChange(receipt, value); Unit },
            )
            if (receipt.isAvailable) info["enabled"] = false
            uiNode("Checkbox", info = info)
        }
        return Unit
    }
}
