/*
 * The short registration route builds its actions from MiniRegistrationViewModel: a change action
 * per field, a send action and a back action. It places them in ScreenFrame with an error state
 * remembered from uiState's errorReason. The form itself is drawn by the ScreenLambda the route
 * constructs.
 */
package app.ui.mini

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.registration.ReceiverActionFunction
import app.ui.screens.ScreenLambda
import app.ui.stateactions.StateActionReference
import de.brinolia.wl.R
import de.brinolia.wl.ui.registration.mini.registration.state.MiniRegistrationViewModel
import info.uiButton
import scaffold.ScreenFrame
import scaffold.rememberErrorUiState

/** The short registration form (ScreenLambda kind 25): salutation, first and last name, and send. */
@Composable
fun MiniRegistrationRoute() {
    val viewModel: MiniRegistrationViewModel = hiltViewModel()
    val state = viewModel.uiState.collectAsState().value
    val owner = MiniRegistrationViewModel::class.java
    // The change actions differ only in their id; ids 26, 27 and 28 go to ScreenLambda in that
    // order.
    fun change(id: Int): Any? = StateActionReference(1, viewModel, owner, "", "", 0, id)
    // submit names the view model's load method, and back names its back method.
    val submit: Any? = ReceiverActionFunction(0, viewModel, owner, "load", "load()V", 0, 14)
    val back = ReceiverActionFunction(0, viewModel, owner, "back", "back()V", 0, 15)
    // The back button sits in the top bar, and the error state is rebuilt from each new
    // errorReason.
    ScreenFrame(
        errorState = rememberErrorUiState(state.errorReason),
        topBar = { uiButton(stringResource(R.string.app2_back), back, kind = "NavigationIcon") },
        content = { ScreenLambda(state, submit, change(26), change(27), change(28), 25).invoke(s_2.current(), 1) },
    )
}
