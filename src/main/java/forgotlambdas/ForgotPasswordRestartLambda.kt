/*
 * A restart callback that composes ForgotPasswordScreen again with the captured view model.
 */
package forgotlambdas

import androidx.compose.runtime.o_2
import app.ui.compose3.ForgotPasswordScreen
import de.brinolia.wl.ui.forgot.password.state.ForgotPasswordViewModel

/** Composes [ForgotPasswordScreen] again with the same view model. */
class ForgotPasswordRestartLambda(val changed: Int, val variant: Int, val viewModel: ForgotPasswordViewModel?) : Function2<o_2, Int, Unit> {
    /**
     * force is ignored; the captured flags go through with the lowest bit set.
     */
    override fun invoke(composer: o_2, force: Int) = ForgotPasswordScreen(viewModel, composer, changed or 1)
}
