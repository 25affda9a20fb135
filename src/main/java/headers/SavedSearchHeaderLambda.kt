package headers

import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import info.uiNode
import info.uiText

/**
 * A list header as a lazy item (item scope, composer, changed); [variant] 9: the head of the
 * receipts of a statement, whose info button hands the list [state] to [onInfoClick] (the statement opens).
 */
class SavedSearchHeaderLambda(private val variant: Int, private val state: Any?, private val onInfoClick: Function1<Any?, Any?>) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        uiNode("Row") {
            uiText(stringResource(R.string.additional_costs_statement_label))
            uiNode("IconButton", info = mapOf("contentDescription" to stringResource(R.string.app2_info), "onClick" to { onInfoClick(state) }))
        }
        return Unit
    }
}
