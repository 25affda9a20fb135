package headers

import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import info.uiNode
import info.uiText

/**
 * A list header as a lazy item (item scope, composer, changed); [variant] 9: the head of the
 * additional cost statements, whose info button hands the list [state] to [onInfoClick].
 */
class SavedSearchHeaderLambda(private val variant: Int, private val state: Any?, private val onInfoClick: Function1<Any?, Any?>) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        uiNode("Row") {
            uiText(stringResource(R.string.additional_costs_chapters_title))
            uiNode("IconButton", info = mapOf("contentDescription" to "Info", "onClick" to { onInfoClick(state) }))
        }
        return Unit
    }
}
