package app.registration

import de.brinolia.wl.ui.contractarea.common.state.ConfirmationContentState
import de.brinolia.wl.ui.contractarea.common.state.ConfirmationScreenState
import info.uiButton
import info.uiNode
import info.uiText

/** The confirmation screen's top bar: the back icon and, once loaded, the title. */
class ConfirmationTopBar(
    private val screenState: ConfirmationScreenState,
    private val onNavIconClick: () -> Unit,
) : Function0<Unit>, Function2<Any?, Any?, Unit> {
    override fun invoke() {
        uiNode("TopBar") {
            uiButton(null, onNavIconClick, kind = "IconButton")
            uiText((screenState as? ConfirmationContentState)?.data?.title)
        }
    }

    override fun invoke(composer: Any?, changed: Any?) = invoke()
}

/** The close action of an info screen that shows no close button: it does nothing. */
class CloseAction(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
