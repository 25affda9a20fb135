package callback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.s_2
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.service.callback.CallbackViewModel
import helpcontent.HelpSuccessContent
import info.uiButton
import info.uiField
import info.uiText
import scaffold.ScreenFrame

/** The call back request of the current entry: the form so far, the phone number, and sending it. */
@Composable
fun CallbackRoute(viewModel: CallbackViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    var mobilePhone by remember { mutableStateOf(state.details?.mobilePhone ?: "") }
    ScreenFrame(
        topBar = { uiText(stringResource(R.string.service_callback_scaffold_title)) },
        content = {
            HelpSuccessContent.CallbackFormContent(state, null, null, s_2.current(), 0)
            if (state.details != null) {
                uiField(mobilePhone, null, { value: String -> mobilePhone = value })
            }
            uiButton(
                stringResource(R.string.general_ok),
                { viewModel.onSubmit(mobilePhone) },
                enabled = state.time?.slot != null && !state.isSubmitted,
            )
        },
    )
}

/** The call back info screen: the request as sent, and the way back. */
@Composable
fun NavigateUpScreen(viewModel: CallbackViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    ScreenFrame(
        topBar = { uiButton(null, { viewModel.navigator.navigateUp() }, kind = "IconButton") },
        content = {
            uiText(stringResource(R.string.service_callback_scaffold_title_second))
            HelpSuccessContent.CallbackFormContent(state, null, null, s_2.current(), 0)
        },
    )
}
