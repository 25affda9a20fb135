package de.brinolia.wl.ui.contractarea.contracts.additionalcosts

import de.brinolia.wl.functionality.shared.energy.contract.entities.ContractDocumentInfo
import de.brinolia.wl.ui.common.ListContentType
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsListState
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsViewState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyStateLambdaModel
import info.uiNode
import info.uiText

/** The two headers above the documents: [kind] 0 the title, 1 the hint on downloading. */
class AdditionalCostsHeaderRenderer(private val state: AdditionalCostsViewState, val kind: Int) :
    Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val text = when (kind) {
            0 -> (state as? AdditionalCostsListState)?.title ?: "Additional costs"
            else -> "Tap a document to download it"
        }
        uiNode("Header") { uiText(text) }
    }
}

class AdditionalCostsKeyProvider(documents: List<*>) : ListContentType(documents)

/** A document row: its name; a tap hands the document to [onDownloadClick]. */
class AdditionalCostsItemRenderer(private val documents: List<*>, private val onDownloadClick: (Any?) -> Any?) :
    Function4<Any?, Int, Any?, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Any?, changed: Int) {
        val document = documents[index] as ContractDocumentInfo
        uiNode("ListItem", info = mapOf("onClick" to { onDownloadClick(document); Unit })) { uiText(document.name) }
    }
}

/** A list's content of the profile entries; [kind] 3. The callbacks are the screen's handlers. */
class AdditionalCostsLambda(
    model: Any?,
    onAction: Function1<*, *>?,
    onDismiss: Function1<*, *>?,
    onClick: Function1<*, *>?,
    onValueChange: Function1<*, *>?,
    kind: Int,
) : EnergyStateLambdaModel(kind, (model as? de.brinolia.wl.ui.profile.state.ProfileListContent)?.items ?: model, onClick)
