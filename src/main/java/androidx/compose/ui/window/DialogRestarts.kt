/*
 * Holds restart lambdas that rerun the dialog composables with the arguments saved from their last
 * run.
 */
package androidx.compose.ui.window

import androidx.compose.runtime.o_2
import androidx.compose.runtime.RecomposeScopeImplKt
import app.ui.compose3.ComposeWindowDialog
import app.ui.compose3.DialogContent

/** Reruns DialogContent with the arguments of its last run. */
class j(
    private val modifier: androidx.compose.ui.r_2?,
    private val content: kotlin.jvm.functions.Function2<o_2, Int, Unit>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<o_2, Int, Unit> {
    /**
     * Sets bit 0 of the saved changed mask and passes it through updateChangedFlags. The rerun
     * therefore uses that stored mask, not the incoming force value.
     */
    override fun invoke(composer: o_2, force: Int) =
        DialogContent(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1), defaults)
}

/** Reruns ComposeWindowDialog with the arguments of its last run. */
class c_2(
    private val onDismiss: kotlin.jvm.functions.Function0<Unit>,
    private val properties: C_2?,
    private val content: kotlin.jvm.functions.Function2<o_2, Int, Unit>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<o_2, Int, Unit> {
    /**
     * Works like j's invoke: the saved mask with bit 0 set, passed to ComposeWindowDialog.
     */
    override fun invoke(composer: o_2, force: Int) =
        ComposeWindowDialog(onDismiss, properties, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1), defaults)
}
