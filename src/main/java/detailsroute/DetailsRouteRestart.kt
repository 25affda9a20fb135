/*
 * Stores the arguments of the last RentableObjectDetailsRoute composition and calls that route
 * again with them whenever it is invoked with a composer.
 */
package detailsroute

import androidx.compose.runtime.o_2
import app.ui.util.RentableObjectDetailsRoute
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableObjectDetailsViewModel

/** Composes RentableObjectDetailsRoute again with the arguments of its last run. */
class DetailsRouteRestart(
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
    private val viewModel: RentableObjectDetailsViewModel?,
) : Function2<o_2, Int, Unit> {
    /**
     * Bit 1 is set on the stored flags, so a stored 4 is passed as 5. The force argument is not
     * read.
     */
    override fun invoke(composer: o_2, force: Int) = RentableObjectDetailsRoute(viewModel, composer, changed or 1)
}
