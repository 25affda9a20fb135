/*
 * Holds three two-argument function objects used as composable bodies. The two restart lambdas
 * store a content function's arguments and call it again with them when invoked;
 * NavigateContentLambda emits the final screen of the contract conclusion from its state.
 */
package contentlambdas

import androidx.compose.runtime.o_2
import androidx.compose.ui.res.stringResource
import app.ui.compose3.EnergyContractContent
import app.ui.compose3.MeterReadingContent
import de.brinolia.wl.R
import de.brinolia.wl.functionality.shared.energy.contract.entities.ContractDocumentInfo
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.ConclusionFinishState
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.FinalScreenTextState
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.SubmitFailureState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyScreenState
import de.brinolia.wl.ui.former.renter.meter.reading.state.MeterReadingScreenState
import info.uiButton
import info.uiNode
import info.uiText

/** Composes [EnergyContractContent] again with the same arguments. */
class FourCallbackRestartLambda(
    private val screenState: EnergyScreenState,
    private val onDownloadClick: kotlin.jvm.functions.Function1<ContractDocumentInfo, Unit>,
    private val onRefresh: kotlin.jvm.functions.Function0<Unit>,
    private val onNavIconClick: kotlin.jvm.functions.Function0<Unit>,
    private val changed: Int,
    private val variant: Int,
) : Function2<o_2, Int, Unit> {
    /**
     * The stored flags go on with bit 0 set whatever their value, e.g. 4 becomes 5 and 5 stays 5;
     * the force argument is not passed on.
     */
    override fun invoke(composer: o_2, force: Int) =
        EnergyContractContent(screenState, onDownloadClick, onRefresh, onNavIconClick, composer, changed or 1)
}

/** Composes [MeterReadingContent] again with the same arguments. */
class FiveCallbackRestartLambda(
    private val screenState: MeterReadingScreenState,
    private val onMeterChange: kotlin.jvm.functions.Function2<*, *, *>,
    private val onSubmitClick: kotlin.jvm.functions.Function0<Unit>,
    private val onRefresh: kotlin.jvm.functions.Function0<Unit>,
    private val onNavIconClick: kotlin.jvm.functions.Function0<Unit>,
    private val changed: Int,
    private val variant: Int,
) : Function2<o_2, Int, Unit> {
    /**
     * Same replay as the four-callback lambda, with the meter change handler as an extra argument.
     */
    override fun invoke(composer: o_2, force: Int) =
        MeterReadingContent(screenState, onMeterChange, onSubmitClick, onRefresh, onNavIconClick, composer, changed or 1)
}

/**
 * The final screen of the contract conclusion: the closing text (the default one when the state
 * has none), a failed submit's message, and the button that leads on through [onNavigateClick].
 */
class NavigateContentLambda(
    private val index: Int,
    private val state: ConclusionFinishState,
    private val onNavigateClick: kotlin.jvm.functions.Function0<Unit>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        uiNode("Column") {
            uiText(stringResource(R.string.conclusion_scaffold_title))
            // Only FinalScreenTextState and SubmitFailureState add text; other states show just
            // the title and button.
            when (state) {
                is FinalScreenTextState -> uiText(state.finalScreenText ?: stringResource(R.string.conclusion_final_text))
                is SubmitFailureState -> {
                    // While loading, the progress indicator stands above the failure message.
                    if (state.isLoading) uiNode("ProgressIndicator")
                    uiText(state.errorMessage)
                }
                else -> Unit
            }
            // The continue button is disabled only while a SubmitFailureState is loading; every
            // other state leaves it enabled.
            val loading = state is SubmitFailureState && state.isLoading
            uiButton(stringResource(R.string.conclusion_continue_button), onNavigateClick, enabled = !loading)
        }
        return Unit
    }
}
