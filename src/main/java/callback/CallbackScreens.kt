/*
 * Composes the call back request form and its confirmation screen. CallbackRoute collects flows
 * from two view models: CallbackViewModel supplies the request state, the time sheet flag and the
 * error, and CallbackReasonsViewModel supplies the reason sheet flag and its error. The sheets
 * open when the form sets those flags directly. The typed phone number and note stay in local
 * state until onSubmit receives them. NavigateUpScreen confirms the request was sent and leads
 * back to the Services tab.
 */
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
import app.screens.AppScreensKt
import app.ui.util.CallbackReasonsRoute
import de.brinolia.wl.ui.contractarea.service.callback.reasons.CallbackReasonsViewModel
import de.brinolia.wl.ui.contractarea.service.callback.time.CallbackTimeSlot
import navtarget.ContractAreaTabs
import info.uiButton
import info.uiField
import info.uiText
import scaffold.ScreenFrame

/**
 * The call back request of the current entry: the reason and the time window, each picked in a
 * sheet, the phone number and a note, and sending it.
 */
@Composable
fun CallbackRoute(viewModel: CallbackViewModel = hiltViewModel()) {
    // This view model owns the reason sheet's open flag and error, and it is passed to
    // CallbackReasonsRoute together with the request view model.
    val reasons = hiltViewModel<CallbackReasonsViewModel>()
    val state by viewModel.state.collectAsState()
    val reasonsOpen by reasons.isSheetOpen.collectAsState()
    val timeOpen by viewModel.isTimeSheetOpen.collectAsState()
    val error by viewModel.error.collectAsState()
    val reasonsError by reasons.error.collectAsState()
    // The field is keyed on the loaded number, so when details arrive or the number changes it
    // resets to that number and drops any edits. It stays empty until details exist.
    var mobilePhone by remember(state.details?.mobilePhone) { mutableStateOf(state.details?.mobilePhone ?: "") }
    // The note is not keyed, so it survives reloads of the details.
    var note by remember { mutableStateOf("") }
    // The submit button is enabled only after a time slot is chosen and before the request is
    // marked submitted.
    ScreenFrame(
        topBar = {
            uiButton(null, { viewModel.navigator.navigateUp() }, kind = "IconButton")
            uiText(stringResource(R.string.service_callback_scaffold_title))
        },
        content = {
            uiButton(stringResource(R.string.service_callback_reason_label), { reasons.isSheetOpen.value = true })
            uiText(state.selection.reason?.label)
            if (reasonsOpen) {
                CallbackReasonsRoute(reasons, viewModel, s_2.current(), 0, 0)
                // An empty error message falls back to the general error title, and a null error
                // shows nothing.
                reasonsError?.let { uiText(it.ifEmpty { stringResource(R.string.general_error_title) }) }
            }
            if (state.details != null) {
                // Typing updates only the local state; the view model gets the value only when the
                // form is submitted.
                uiField(mobilePhone, stringResource(R.string.service_callback_phone), { value: String -> mobilePhone = value })
                uiField(note, stringResource(R.string.service_callback_note), { value: String -> note = value })
                uiButton(stringResource(R.string.service_callback_time_label), { viewModel.isTimeSheetOpen.value = true })
                // The time window label appears only once a slot has been chosen.
                state.time?.slot?.let { uiText(timeSlotLabel(it)) }
                if (timeOpen) AppScreensKt.TimeSlotRoute(null, viewModel, s_2.current(), 0, 1)
            }
            error?.let { uiText(it.ifEmpty { stringResource(R.string.general_error_title) }) }
            uiButton(
                stringResource(R.string.general_ok),
                { viewModel.onSubmit(mobilePhone, note) },
                enabled = state.time?.slot != null && !state.isSubmitted,
            )
        },
    )
}

/** A call back time window as the form shows it. */
@Composable
fun timeSlotLabel(slot: CallbackTimeSlot): String = stringResource(R.string.service_callback_time_window, slot.start, slot.end)

/** The call back info screen: the request is sent, and the way back to the services. */
@Composable
fun NavigateUpScreen(viewModel: CallbackViewModel = hiltViewModel()) {
    // Done navigates to the Services tab, while the top bar icon only navigates up.
    ScreenFrame(
        topBar = { uiButton(null, { viewModel.navigator.navigateUp() }, kind = "IconButton") },
        content = {
            uiText(stringResource(R.string.service_callback_scaffold_title_second))
            uiText(stringResource(R.string.confirm_status_message))
            uiButton(stringResource(R.string.service_done), { viewModel.navigator.navigate(ContractAreaTabs.Services) })
        },
    )
}
