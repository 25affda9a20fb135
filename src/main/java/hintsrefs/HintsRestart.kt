/*
 * Restart callback that Compose calls to redraw the hints route, passing the stored flags with bit
 * 0 set, whatever force is.
 */
package hintsrefs

import androidx.compose.runtime.o_2
import app.ui.util.FormerRenterHintsRoute
import de.brinolia.wl.ui.former.renter.app.hints.state.FormerRenterHintsViewModel

/** Composes [FormerRenterHintsRoute] again with the same view model. */
class HintsRestart(val changed: Int, val variant: Int, val viewModel: FormerRenterHintsViewModel?) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, force: Int) = FormerRenterHintsRoute(viewModel, composer, changed or 1)
}
