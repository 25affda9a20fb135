package app.ui

import androidx.compose.ui.r_2
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.FinishState
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.SubmitFailureState
import de.brinolia.wl.ui.contractarea.contract.conclusion.welcome.state.WelcomeState
import de.brinolia.wl.ui.contractarea.splash.state.SplashAction
import de.brinolia.wl.ui.contractarea.splash.state.SplashState
import de.brinolia.wl.ui.forgot.password.state.CodeSentLetterState
import icons.IconSpec
import info.uiButton
import info.uiImage
import info.uiNode
import info.uiText
import labels.LabelSpec

// Screens the Java restart lambdas call; each takes the caller's composer and changed flags last
// and builds its nodes on the composer that is composing.

object ComposeScreens {
    /** An appointment as a clickable card: its title and subtitle. */
    @JvmStatic
    fun AppointmentCard(onClick: () -> Unit, modifier: r_2?, label: LabelSpec, composer: Any?, changed: Int) {
        uiNode("Card", modifier, mapOf("text" to label.title, "onClick" to onClick, "contentDescription" to stringResource(R.string.app3_appointment_card))) {
            uiText(label.title)
            uiText(label.subtitle)
        }
    }

    /** The welcome of a contract conclusion: back, the greeting and start. */
    @JvmStatic
    fun ContractConclusionWelcomeContent(
        state: WelcomeState,
        onNavIconClick: () -> Unit,
        onStartClick: () -> Unit,
        composer: Any?,
        changed: Int,
    ) {
        uiNode("Column", info = mapOf("contractId" to state.navArgs.contractId)) {
            uiNode("TopBar") { uiButton(null, onNavIconClick, kind = "NavigationIcon") }
            uiText(stringResource(R.string.app3_welcome_title))
            uiText(stringResource(R.string.app3_welcome_text))
            uiButton(stringResource(R.string.app3_start), onStartClick)
        }
    }

    /**
     * The contract area's splash: progress and what happens ([SplashState.mode]); the picker's
     * selection is confirmed through [onConfirm], [onFinish] opens the area.
     */
    @JvmStatic
    fun SplashContent(state: SplashState, onConfirm: () -> Unit, onFinish: () -> Unit, composer: Any?, changed: Int) {
        val text = when (state.mode) {
            SplashAction.ENTER_AREA -> R.string.app3_splash_enter_area
            SplashAction.SWITCH_CONTRACT -> R.string.app3_splash_switch_contract
        }
        uiNode(
            "Splash",
            info = mapOf("selection" to state.selection.value, "onConfirm" to onConfirm, "onFinish" to onFinish),
        ) {
            uiNode("ProgressIndicator")
            uiText(stringResource(text))
        }
    }
}

object GenerateCodeSentLetterContent {
    /** The reset code went out by letter: the notice, the user's e-mail (a link) and back to login. */
    @JvmStatic
    fun CodeSentLetterContent(
        state: CodeSentLetterState,
        onEmailClick: (String) -> Unit,
        onButtonClick: () -> Unit,
        onNavIconClick: () -> Unit,
        composer: Any?,
        changed: Int,
    ) {
        uiNode("Column") {
            uiNode("TopBar") { uiButton(null, onNavIconClick, kind = "NavigationIcon") }
            uiText(stringResource(R.string.app2_code_sent_letter_title))
            uiText(stringResource(R.string.app2_code_sent_letter_text))
            uiButton(state.email, { onEmailClick(state.email) }, kind = "Link")
            uiButton(stringResource(R.string.forgot_password_sent_button), onButtonClick)
        }
    }

    /** The last step of a contract conclusion: back, send (off while sending) and a failed send's message. */
    @JvmStatic
    fun FinishContent(state: FinishState, onNavIconClick: () -> Unit, onSendClick: () -> Unit, composer: Any?, changed: Int) {
        val failure = state as? SubmitFailureState
        uiNode("Column") {
            uiNode("TopBar") { uiButton(null, onNavIconClick, kind = "NavigationIcon") }
            uiText(stringResource(R.string.app3_finish_title))
            if (failure?.isLoading == true) uiNode("ProgressIndicator")
            failure?.errorMessage?.let { uiText(it) }
            uiButton(stringResource(R.string.app3_send), onSendClick, enabled = failure?.isLoading != true)
        }
    }

    @JvmStatic
    fun IconContent(modifier: r_2?, icon: IconSpec, onClick: () -> Unit, composer: Any?, changed: Int) {
        uiNode("IconButton", modifier, mapOf("onClick" to onClick, "contentDescription" to icon.contentDescription)) {
            uiImage(painterResource(icon.resId), icon.contentDescription)
        }
    }
}
