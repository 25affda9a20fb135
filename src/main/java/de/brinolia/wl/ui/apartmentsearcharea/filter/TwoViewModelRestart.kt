/*
 * Holds the view models and flag values of one CallbackReasonsRoute call, so invoking it composes
 * that route again with the same arguments.
 */
package de.brinolia.wl.ui.apartmentsearcharea.filter

import androidx.compose.runtime.o_2
import app.ui.util.CallbackReasonsRoute
import de.brinolia.wl.ui.contractarea.service.callback.CallbackViewModel
import de.brinolia.wl.ui.contractarea.service.callback.reasons.CallbackReasonsViewModel

/** Composes CallbackReasonsRoute again with both view models of its last run. */
class TwoViewModelRestart(
    private val reasonsViewModel: CallbackReasonsViewModel?,
    private val callbackViewModel: CallbackViewModel?,
    private val changed: Int,
    private val defaults: Int,
    val kind: Int,
) : Function2<o_2, Int, Unit> {
    /**
     * Passes changed with its lowest bit set, so 4 becomes 5 and 5 stays 5; defaults goes through
     * unchanged.
     */
    override fun invoke(composer: o_2, force: Int) =
        CallbackReasonsRoute(reasonsViewModel, callbackViewModel, composer, changed or 1, defaults)
}
