/*
 * Three account screens in the app's screen frame: changing the password, the page that reports a
 * successful change, and deleting the account. The two screens with view models collect the
 * model's state, show its error through the frame's error state, and pass user actions to the view
 * model through numbered action references. The success page only reports back through onDone.
 */
package app.ui.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.stateactions.StateActionReference
import app.ui.stateactions.StateActionThunk
import de.brinolia.wl.R
import de.brinolia.wl.ui.profile.state.ChangePasswordViewModel
import de.brinolia.wl.ui.profile.state.DeleteUserState
import info.uiButton
import info.uiField
import info.uiText
import scaffold.ScreenFrame
import scaffold.rememberErrorUiState

/** Changing the password: the current one, the new one twice, and the button that sends them. */
@Composable
fun ChangePasswordRoute(viewModel: ChangePasswordViewModel = hiltViewModel()) {
    // Reading .value during composition still recomposes the screen whenever the password state
    // changes.
    val state = viewModel.state.collectAsState().value
    // The validated form combines the typed fields with passwordsDiffer and isValid. These drive
    // the mismatch message and the submit button.
    val form = state.validatedForm
    // Each field gets its own reference built with its id, 2, 3 or 4. A new reference is created
    // on every recomposition.
    fun typed(id: Int) = StateActionReference(1, viewModel, ChangePasswordViewModel::class.java, "", "", 0, id)
    // Only the repeat field shows the mismatch error. The submit button stays disabled until
    // form.isValid is true.
    ScreenFrame(
        errorState = rememberErrorUiState(state.errorReason),
        topBar = {
            uiButton(stringResource(R.string.app2_back), StateActionThunk(0, viewModel, ChangePasswordViewModel::class.java, "", "", 0, 6), kind = "NavigationIcon")
            uiText(stringResource(R.string.profile_password_title))
        },
        content = {
            uiField(form.form.currentPassword, stringResource(R.string.profile_password_current), typed(2))
            uiField(form.form.newPassword, stringResource(R.string.profile_password_new), typed(3))
            uiField(form.form.repeatNewPassword, stringResource(R.string.profile_password_repeat), typed(4),
                error = if (form.passwordsDiffer) stringResource(R.string.profile_password_mismatch) else null)
            uiButton(stringResource(R.string.profile_password_title), StateActionThunk(0, viewModel, ChangePasswordViewModel::class.java, "", "", 0, 5), enabled = form.isValid)
        },
    )
}

/** The password was changed. */
@Composable
fun ChangePasswordSuccessRoute(onDone: () -> Unit) {
    // Has no view model or state. The only action goes straight to onDone.
    ScreenFrame(
        topBar = { uiText(stringResource(R.string.profile_password_success_title)) },
        content = {
            uiText(stringResource(R.string.profile_password_success_text))
            uiButton(stringResource(R.string.app2_done), onDone)
        },
    )
}

/** Deleting the account: what it means, and the button that does it. */
@Composable
fun DeleteAccountRoute(viewModel: DeleteUserState = hiltViewModel()) {
    // isDeleting shows the frame's loading indicator and also disables the delete button, so no
    // second deletion can start while one runs.
    val state = viewModel.deleteAccountState.collectAsState().value
    ScreenFrame(
        errorState = rememberErrorUiState(state.error),
        isLoading = state.isDeleting,
        topBar = {
            uiButton(stringResource(R.string.app2_back), StateActionThunk(0, viewModel, DeleteUserState::class.java, "", "", 0, 9), kind = "NavigationIcon")
            uiText(stringResource(R.string.account_deletion_screen_title))
        },
        content = {
            uiText(stringResource(R.string.profile_delete_text))
            uiButton(stringResource(R.string.account_deletion_screen_title), StateActionThunk(0, viewModel, DeleteUserState::class.java, "", "", 0, 8), enabled = !state.isDeleting)
        },
    )
}
