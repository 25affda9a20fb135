package hintsblocks

import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.former.renter.app.hints.state.FormerRenterHintsState
import de.brinolia.wl.ui.former.renter.app.hints.state.HintsContent
import info.uiButton
import info.uiNode
import info.uiText

/**
 * Parts of the former renter's hints screen: [variant] 0 the bottom bar whose button confirms
 * ([action] = confirm), 1 the current hint under pull-to-refresh ([action] = refresh).
 */
class HintsBlock(val screenState: FormerRenterHintsState, val action: () -> Unit, val variant: Int) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = content()

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? = content()

    private fun content() {
        val content = screenState as? HintsContent
        if (variant == 0) {
            if (content != null) uiButton(stringResource(R.string.conclusion_status_submit_button), action)
        } else {
            uiNode("PullRefresh", null, mapOf("onRefresh" to action)) {
                uiNode("Column") { if (content != null) uiText(content.hints.getOrNull(content.currentHint)) }
            }
        }
    }
}
