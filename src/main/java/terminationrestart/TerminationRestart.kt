/*
 * Lets a recomposition call re-run the termination state route with its saved view model and
 * changed flags.
 */
package terminationrestart

import androidx.compose.runtime.o_2
import app.ui.util.TerminationStateRoute
import de.brinolia.wl.ui.contractarea.service.termination.state.TerminationStateViewModel

/** Recomposes the termination route ([kind] 6) with the view model it had. */
class TerminationRestart(private val changed: Int, private val kind: Int, private val viewModel: Any?) : (o_2, Int) -> Unit {
    /**
     * Only kind 6 is handled; the changed flags get bit 1 set, and any other kind throws.
     */
    override fun invoke(composer: o_2, force: Int) = when (kind) {
        6 -> TerminationStateRoute(viewModel as TerminationStateViewModel?, composer, changed or 1)
        else -> error("kind $kind")
    }
}
