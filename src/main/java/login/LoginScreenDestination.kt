/*
 * Shows the login screen under the route "login_screen". It reads the credentials and the error
 * from a Hilt-provided LoginViewModel and wires each field and button to one of its handlers. Both
 * states are collected as Compose state, so typing or a failed login recomposes the screen.
 */
package login

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import de.brinolia.wl.ui.district.ViewModelActionReference
import de.brinolia.wl.ui.login.state.LoginViewModel
import info.uiButton
import info.uiField
import info.uiNode
import info.uiText

/** The login screen: user name, password, and the login, forgot-password and sign-up actions. */
object LoginScreenDestination : DirectionDestinationSpec {
    override val route: String = "login_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<LoginViewModel>()
        val credentials = viewModel.credentials.collectAsState().value
        val error = viewModel.error.collectAsState().value
        // The route goes into the node's info map, which tags the node with the screen it belongs
        // to.
        uiNode("Screen", info = mapOf("route" to route)) {
            uiText(stringResource(R.string.more_screen_login_dialog_title))
            // Field changes go straight to the view model, which owns the typed text; the fields
            // only show the credentials back.
            uiField(credentials.username, stringResource(R.string.forgot_password_email_label), viewModel::onUsernameChange)
            uiField(credentials.password, stringResource(R.string.contract_password_field_label), viewModel::onPasswordChange)
            uiText(error?.message)
            uiButton(stringResource(R.string.more_screen_login_button), viewModel::onLoginPressed)
            // The two text buttons reach onForgotPasswordPressed and onSignUpPressed through
            // action references that name the method and its JVM signature, not through bound
            // method references.
            uiButton(
                stringResource(R.string.forgot_password_form_title),
                ViewModelActionReference(0, viewModel, LoginViewModel::class.java, "onForgotPasswordPressed", "onForgotPasswordPressed()V", 0, 16),
                kind = "TextButton",
            )
            uiButton(
                stringResource(R.string.login_sign_up_button),
                ViewModelActionReference(0, viewModel, LoginViewModel::class.java, "onSignUpPressed", "onSignUpPressed()V", 0, 17),
                kind = "TextButton",
            )
        }
    }
}
