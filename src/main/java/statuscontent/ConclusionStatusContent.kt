package statuscontent

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import app.lambdas.ScreenLambda
import de.brinolia.wl.R
import de.brinolia.wl.ui.apartmentsearcharea.saved.SavedStateCallbackDispatcher
import de.brinolia.wl.ui.contract.offers.ScreenActionReference
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionFalse
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusActions
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusViewModel
import info.uiButton
import info.uiNode
import info.uiText

object ConclusionStatusContent {
    /**
     * The contract conclusion's status screen of [viewModel]: the original status content
     * (ScreenLambda 17: the contract's address, its steps, each opening its own screen through
     * dispatcher 20, and continue once all are done); [showTopBar] adds the top bar with back.
     */
    @JvmStatic
    fun Content(viewModel: ConclusionStatusViewModel?, showTopBar: Boolean, composer: Any?, changed: Int) {
        val model = viewModel!!
        // Loaded again on each return, so a step finished meanwhile shows as done.
        DisposableEffect(model) {
            model.load()
            onDispose { }
        }
        val state = model.screenState.collectAsState().value
        val conclusion = model.conclusion.collectAsState().value
        val submitError = model.submitError.collectAsState().value
        val onItemClick = SavedStateCallbackDispatcher(1, model, ConclusionStatusActions::class.java, "onItemClick", "onItemClick(Ljava/lang/Object;)V", 0, 20)
        uiNode("Screen", info = mapOf("route" to "conclusion_status_screen")) {
            if (showTopBar) uiNode("TopBar") {
                uiButton(null, ScreenActionReference(0, model, ConclusionStatusActions::class.java, "onNavIconClick", "onNavIconClick()V", 0, 14), kind = "IconButton")
                uiText(stringResource(R.string.conclusion_scaffold_title))
            }
            if (state == ConclusionFalse) uiButton(stringResource(R.string.retry_status_button), ScreenActionReference(0, model, ConclusionStatusActions::class.java, "onRetryClick", "onRetryClick()V", 0, 15))
            uiText(submitError)
            ScreenLambda(conclusion, model::onContinue, onItemClick, 17).invoke(s_2.current(), 1)
        }
    }
}
