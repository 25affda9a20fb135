/*
 * A restart callback that composes FinishContent again with the captured state and navigation
 * handler.
 */
package finishlambdas

import kotlin.jvm.functions.Function0

import androidx.compose.runtime.o_2
import app.ui.compose3.FinishContent
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.ConclusionFinishState

/** Composes [FinishContent] again with the same arguments. */
class StateRestartLambda(
    val state: ConclusionFinishState,
    val changed: Int,
    val variant: Int,
    val onNavigateClick: Function0<Unit>,
) : Function2<o_2, Int, Unit> {
    /**
     * force is ignored, and variant is not passed on; the captured changed flags go through with
     * the lowest bit set.
     */
    override fun invoke(composer: o_2, force: Int) = FinishContent(state, onNavigateClick, composer, changed or 1)
}
