package miniregistration

import androidx.compose.runtime.Composer
import de.brinolia.wl.ui.environment.state.EnvironmentState
import info.uiButton
import info.uiNode
import info.uiText
import registration.RegistrationState

object MiniRegistrationContent {
    /**
     * The server environment screen: the environment in use with its host; [onSelect] takes
     * another environment, [onRestart] restarts the app with it.
     */
    @JvmStatic
    fun EnvironmentContent(state: EnvironmentState, onSelect: Function1<*, *>, onRestart: Function0<*>, composer: Composer?, changed: Int) {
        uiNode("Column", info = mapOf("onSelect" to onSelect)) {
            uiText(state.selected?.name)
            uiText(state.selected?.host)
            uiButton("Restart", onRestart)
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
