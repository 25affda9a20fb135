package help

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.registration.state.RegistrationHelpScreenState
import info.uiButton
import info.uiNode
import info.uiText

object HelpContent {
    /**
     * Asking for help with the registration: back ([onNavigateUp]) and the button that sends the
     * request ([onSubmit], off while sending); a failed request shows its error and [onRetry].
     */
    @JvmStatic
    fun RegistrationHelpScreen(state: RegistrationHelpScreenState, onNavigateUp: Function0<*>, onSubmit: Function0<*>, onRetry: Function0<*>, composer: Composer?, changed: Int) {
        uiNode("Column") {
            uiButton(null, onNavigateUp, kind = "NavigationIcon")
            if (state.errorReason != null) {
                uiText(stringResource(R.string.general_error_title))
                uiButton(stringResource(R.string.general_retry), onRetry)
            } else {
                uiButton(stringResource(R.string.general_ok), onSubmit, enabled = !state.isSubmitting)
            }
        }
    }
}
