package contractui

import androidx.compose.runtime.o_2
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.FinishState
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.SubmitFailureState
import info.uiButton
import info.uiNode
import info.uiText

/** Contract conclusion screens the Java lambdas call in compiled form (composer and changed flags last). */
object ComposeHelpers {
    /**
     * The last step of a contract conclusion: back one step, leave the conclusion, send (off while
     * sending) and a failed send's message.
     */
    @JvmStatic
    fun FinishScreen(
        state: FinishState,
        onNavIconClick: Function0<*>,
        onSendClick: Function0<*>,
        onCloseClick: Function0<*>,
        composer: o_2?,
        changed: Int,
    ) {
        val failure = state as? SubmitFailureState
        val sending = failure?.isLoading == true
        uiNode("Column") {
            uiNode("TopBar") {
                uiButton(null, onNavIconClick, kind = "NavigationIcon")
                uiButton(null, onCloseClick, kind = "CloseIcon")
            }
            uiText(stringResource(R.string.app3_finish_title))
            if (sending) uiNode("ProgressIndicator")
            failure?.errorMessage?.let { uiText(it) }
            uiButton(stringResource(R.string.app3_send), onSendClick, enabled = !sending)
        }
    }
}
