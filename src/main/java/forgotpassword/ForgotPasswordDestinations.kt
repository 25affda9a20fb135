/*
 * Three destination specs, each with a fixed route and a Content composable. The request-code
 * screen gets its view model from Hilt and collects its state. It then hands that state, together
 * with callbacks bound to the view model, to ScreenComposables.ForgotPasswordContent. The
 * code-sent screen composes ForgotPasswordScreen with no view model. The new-password screen
 * builds its form directly from ResetPasswordViewModel's screenState and sends edits and submit
 * back to that view model.
 */
package forgotpassword

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.callbacks.ActionFunction
import app.callbacks.StateSetterRef
import app.ui.compose3.ForgotPasswordScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import composables.ScreenComposables
import de.brinolia.wl.R
import de.brinolia.wl.ui.forgot.password.state.ForgotPasswordViewModel
import de.brinolia.wl.ui.forgot.password.state.ResetPasswordViewModel
import info.uiButton
import info.uiField
import info.uiNode
import info.uiText

/** The screens of the forgot-password flow (setting the new password is reached by its own route). */
object ForgotPasswordDestinations {
    @JvmField
    val requestCode: Direction = RequestCodeDestination

    /** The e-mail form; sending it requests the reset link. */
    object RequestCodeDestination : DirectionDestinationSpec {
        /**
         * The route has no arguments, so the object itself serves as the Direction.
         */
        override val route: String = "forgot_password_request_code_screen"

        override fun DestinationScope<Unit>.Content() {
            val viewModel = hiltViewModel<ForgotPasswordViewModel>()
            // collectAsState makes this content recompose whenever the view model publishes a new
            // state.
            val state = viewModel.state.collectAsState().value
            val owner = ForgotPasswordViewModel::class.java
            // The arguments are positional: the state, then the e-mail change handler, nav icon,
            // submit and login callbacks, and finally the current composer with zero flags.
            ScreenComposables.ForgotPasswordContent(
                state,
                StateSetterRef(1, viewModel, owner, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0, 1),
                ActionFunction(0, viewModel, owner, "onNavIconClick", "onNavIconClick()V", 0, 2) as Function0<*>,
                ActionFunction(0, viewModel, owner, "onSubmitClick", "onSubmitClick()V", 0, 1) as Function0<*>,
                viewModel::onLoginClick,
                s_2.current(), 0,
            )
        }
    }

    /** The link went out by e-mail; the button leads back to login. */
    object CodeSentDestination : DirectionDestinationSpec {
        override val route: String = "forgot_password_code_sent_screen"

        /**
         * No view model is passed here, only the current composer.
         */
        override fun DestinationScope<Unit>.Content() = ForgotPasswordScreen(null, s_2.current(), 0)
    }

    /** The new password for the id and code of the reset link (path arguments, read by the view model). */
    object EnterNewPasswordDestination : DirectionDestinationSpec {
        /**
         * Both the id and the code segment must be present for this route to match.
         */
        override val route: String = "forgot_password_enter_new_password_screen/{id}/{code}"

        override fun DestinationScope<Unit>.Content() {
            val viewModel = hiltViewModel<ResetPasswordViewModel>()
            val screen = viewModel.screenState.collectAsState().value
            // input holds the raw texts, while validated holds the checks derived from them.
            val input = screen.form.input
            val owner = ResetPasswordViewModel::class.java
            uiNode("Column", info = mapOf("route" to route)) {
                uiText(stringResource(R.string.forgot_password_new_title))
                uiField(
                    input.password, stringResource(R.string.contract_password_field_label),
                    StateSetterRef(1, viewModel, owner, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0, 2),
                )
                // The mismatch text shows only while passwordsDiffer is true.
                uiField(
                    input.passwordRepeat, stringResource(R.string.forgot_password_new_repeat_label),
                    StateSetterRef(1, viewModel, owner, "onPasswordRepeatChange", "onPasswordRepeatChange(Ljava/lang/String;)V", 0, 3),
                    error = if (screen.form.validated.passwordsDiffer) stringResource(R.string.forgot_password_new_mismatch) else null,
                )
                // An error that is not an ErrorReason, or no error at all, gives a null message.
                uiText((screen.error as? de.brinolia.wl.functionality.common.entities.loading.ErrorReason)?.message)
                // The progress indicator is emitted only while a request is loading.
                if (screen.isLoading) uiNode("ProgressIndicator")
                // The button is enabled only for valid input with no request running; valid input
                // while isLoading is true still keeps it disabled.
                uiButton(
                    stringResource(R.string.forgot_password_new_submit_button),
                    ActionFunction(0, viewModel, owner, "onSubmitClick", "onSubmitClick()V", 0, 6),
                    enabled = screen.form.isInputValid && !screen.isLoading,
                )
            }
        }
    }
}
