/*
 * Recomposes the conclusion status screen on request, passing in the stored view model and stored
 * change flags.
 */
package conclusionrestart

import androidx.compose.runtime.o_2
import app.ui.compose3.ConclusionStatusScreen
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusViewModel

/** Composes [ConclusionStatusScreen] again with the same view model. */
class StatusRestartLambda(
    private val changed: Int,
    private val variant: Int,
    private val viewModel: ConclusionStatusViewModel?,
) : Function2<o_2, Int, Unit> {
    /**
     * Sets the lowest bit of the stored flags, so 4 becomes 5 and 5 stays 5.
     */
    override fun invoke(composer: o_2, force: Int) = ConclusionStatusScreen(viewModel, composer, changed or 1)
}
