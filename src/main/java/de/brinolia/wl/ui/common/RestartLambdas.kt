/*
 * Holds restart lambdas: each stores every argument of one composable call and makes the same call
 * again when the Compose runtime restarts that call's scope. The force argument is not read; the
 * call uses the stored flags.
 */
package de.brinolia.wl.ui.common

import androidx.compose.runtime.o_2
import app.ui.compose3.PullRefreshBox
import app.ui.compose3.RetryErrorView
import app.ui.util.DropdownField

/** Runs RetryErrorView again when its scope recomposes. */
class RetryRestartLambda(
    private val onRetry: kotlin.jvm.functions.Function0<Unit>,
    private val modifier: androidx.compose.ui.r_2?,
    private val changed: Int,
    val kind: Int,
) : Function2<o_2, Int, Unit> {
    /**
     * Sets the lowest bit of the stored changed flags, which the Compose runtime treats as a
     * forced recomposition. The other arguments are the ones captured at the first call.
     */
    override fun invoke(composer: o_2, force: Int) = RetryErrorView(changed or 1, composer, modifier, onRetry)
}

/** Runs PullRefreshBox again when its scope recomposes. */
class PullRefreshRestartLambda(
    private val modifier: androidx.compose.ui.r_2?,
    private val state: androidx.compose.material.pullrefresh.r_2,
    private val refreshing: Boolean,
    private val enabled: Boolean,
    private val content: androidx.compose.runtime.internal.f_2,
    private val changed: Int,
    private val defaults: Int,
) : Function2<o_2, Int, Unit> {
    /**
     * Replays PullRefreshBox with the captured refreshing, enabled and content values. The
     * defaults mask is passed through unchanged, so parameters that were defaulted stay defaulted.
     */
    override fun invoke(composer: o_2, force: Int) =
        PullRefreshBox(modifier, state, refreshing, enabled, content, composer, changed or 1, defaults)
}

/** Runs DropdownField again when its scope recomposes. */
class DropdownRestart(
    private val modifier: androidx.compose.ui.r_2?,
    private val label: String?,
    private val items: List<*>,
    private val selectedItem: Any?,
    private val expandable: Boolean,
    private val enabled: Boolean,
    private val onItemSelected: (Any?) -> Unit,
    private val itemLabel: Function3<Any?, Any?, Any?, Any?>?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<o_2, Int, Unit> {
    /**
     * Replays DropdownField with the captured items, selection and callbacks. The changed value is
     * again given its lowest bit so that the call is recomposed.
     */
    override fun invoke(composer: o_2, force: Int) = DropdownField(
        modifier, label, items, selectedItem, expandable, enabled, onItemSelected, itemLabel, composer, changed or 1, defaults,
    )
}
