package miniregistration

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.environment.state.EnvironmentState
import info.uiButton
import info.uiNode
import info.uiText
import registration.RegistrationState

object MiniRegistrationContent {
    /**
     * The server environment screen: the environment in use with its host, one choice per
     * environment ([onSelect] takes it), and [onRestart], which restarts the app with it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun EnvironmentContent(state: EnvironmentState, onSelect: Function1<*, *>, onRestart: Function0<*>, composer: Composer?, changed: Int) {
        val select = onSelect as (Any?) -> Any?
        uiNode("Column") {
            uiText(stringResource(R.string.environment_title))
            uiText(state.selected?.let { "${it.name} (${it.host})" })
            for (environment in state.environments) {
                uiNode("RadioButton", info = mapOf("checked" to (environment == state.selected), "onClick" to { select(environment); Unit })) {
                    uiText(environment.name)
                }
            }
            uiButton(stringResource(R.string.environment_restart_button), onRestart, enabled = state.selected != null)
        }
    }
}

object NavArgs {
    /**
     * The start of the registration: the button to register ([onRegister]), off while
     * registration is disabled; [onLinkClick] opens a link of the screen.
     */
    @JvmStatic
    fun NavArgsContent(state: RegistrationState, onRegister: Function0<*>, onLinkClick: Function1<*, *>, composer: Composer?, changed: Int) {
        uiNode("Column", info = mapOf("onLinkClick" to onLinkClick)) {
            uiButton("Register", onRegister, enabled = !state.isRegistrationDisabled)
        }
    }
}
