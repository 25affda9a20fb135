package de.brinolia.wl.ui.contractarea.contract.conclusion.status

import androidx.compose.ui.res.stringResource
import androidx.navigation.NavOptionsBuilder
import conclusion.ItemStatus
import de.brinolia.wl.R
import de.brinolia.wl.ui.common.ListContentType
import de.brinolia.wl.ui.common.ListItemKey
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusItem
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusScreenState
import info.uiButton
import info.uiNode
import info.uiText

/** Key of a status row: the dispatcher's key of its item. */
class ConclusionStatusItemRenderer(keySelector: Function1<*, *>, items: List<*>) : ListItemKey(keySelector, items)

/** Content type of a status row. */
class ConclusionStatusKeyFactory(items: List<*>) : ListContentType(items)

/** A status row: the step's title and whether it is done; a tap hands the step's event to [onClick]. */
class ConclusionStatusContentRenderer(
    private val items: List<*>,
    private val onClick: Function1<Any?, Any?>,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val item = items[(index as Number).toInt()]
        if (item is ConclusionStatusItem) {
            val done = stringResource(if (item.status == ItemStatus.DONE) R.string.uica_status_done else R.string.uica_status_open)
            uiButton(item.title, { onClick(item.event) }, kind = "Row")
            uiText(item.description)
            uiText(done)
        } else {
            uiButton(item.toString(), { onClick(item) }, kind = "Row")
        }
    }
}

/** The two header rows of the status list: [variant] 0 the heading, 1 the note below it. */
class ConclusionStatusHeader(
    private val state: ConclusionStatusScreenState,
    private val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (variant) {
            0 -> uiText(stringResource(R.string.conclusion_status_header))
            else -> uiText(stringResource(R.string.uica_status_intro))
        }
    }
}

/** The closing row of the status list. */
object ConclusionStatusFooter {
    @JvmField
    val content: Function3<Any?, Any?, Any?, Unit> = { _, _, _ -> uiNode("Spacer") }
}

/** Navigation options of the list screens ([kind] 8): reuse the screen if it is on top. */
class NavOptionsCallback(val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
