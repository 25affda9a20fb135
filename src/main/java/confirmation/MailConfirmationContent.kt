package confirmation

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.registration.state.RegistrationActionState

/**
 * From the registration action state, it chooses between a progress indicator and a continue
 * button that is enabled or disabled and carries the click handler.
 */
object MailConfirmationContent {
    /** A registration screen's main button; a progress replaces it while the action runs. */
    @JvmStatic
    fun RegistrationActionContent(state: RegistrationActionState, onClick: Function0<*>, composer: Composer?, changed: Int) {
        // Loading takes precedence over isEnabled: while loading, there is no button to tap at
        // all.
        if (state.isLoading) {
            emitNode(composer, "ProgressIndicator")
        } else {
            emitNode(composer, "Button", info = mapOf(
                "text" to stringResource(R.string.conclusion_continue_button),
                "onClick" to onClick,
                "enabled" to state.isEnabled,
            ))
        }
    }
}
