/*
 * Holds two display-only composables for the end of service flows. The survey result chooses by
 * the state's type between an error with retry and a single OK button. The callback summary lists
 * the chosen reason, the mobile number and the time slot from the callback state.
 */
package helpcontent

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import callbackform.CallbackFormState
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.service.callback.CallbackState
import de.brinolia.wl.ui.surveys.state.SurveyErrorState
import de.brinolia.wl.ui.surveys.state.SurveyState
import info.uiButton
import info.uiNode
import info.uiText

object HelpSuccessContent {
    /** The end of a survey: done ([onClose]), or its error with [onRetry]. */
    @JvmStatic
    fun SurveyResultContent(state: SurveyState, onClose: Function0<*>, onRetry: Function0<*>, composer: Composer?, changed: Int) {
        uiNode("Column") {
            // Only an error state offers retry, and every other survey state counts as finished.
            if (state is SurveyErrorState) {
                uiText(stringResource(R.string.general_error_title))
                uiButton(stringResource(R.string.general_retry), onRetry)
            } else {
                uiButton(stringResource(R.string.general_ok), onClose)
            }
        }
    }

    /** The callback request as sent: its reason, phone number and time window. */
    @JvmStatic
    fun CallbackFormContent(state: CallbackState, form: CallbackFormState?, modifier: Modifier?, composer: Composer?, changed: Int) {
        // The form is passed along as node info and is not read here.
        uiNode("Column", modifier, mapOf("form" to form)) {
            uiText(stringResource(R.string.service_callback_reason_label))
            uiText(state.selection.reason?.label)
            uiText(state.details?.mobilePhone)
            uiText(stringResource(R.string.service_callback_time_label))
            // This line shows only when both a time and its slot exist, as start and end joined by
            // " - ".
            state.time?.slot?.let { uiText("${it.start} - ${it.end}") }
        }
    }
}
