package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.service.request.answers.CatalogAnswer
import de.brinolia.wl.ui.contractarea.service.request.answers.RequestAnswersState
import de.brinolia.wl.ui.forgot.password.state.ForgotPasswordState
import info.uiButton
import info.uiNode
import items.BasicItem

/** Screen parts the Java lambdas call in compiled form (composer and changed flags last). */
object ScreenComposables {
    /** An entry with its title and text; a tap goes on through [onClick]. */
    @JvmStatic
    fun ProceedContent(item: BasicItem, onClick: Function0<*>, modifier: r_2?, composer: Composer?, changed: Int) {
        emitNode(composer, "ListItem", modifier.asModifier(), mapOf("onClick" to onClick)) {
            emitNode(composer, "Text", info = mapOf("text" to item.title))
            item.description?.let { emitNode(composer, "Text", info = mapOf("text" to it)) }
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CatalogAnswersContent(
        state: RequestAnswersState, onSearchUpdate: Function1<*, *>, onNavIconClick: Function0<*>, onAnswerClick: Function1<*, *>,
        composer: Composer?, changed: Int,
    ) = app.ui.screens2.CatalogAnswersContent(
        state, onSearchUpdate as (String) -> Unit, { onNavIconClick() }, onAnswerClick as (CatalogAnswer) -> Unit,
    )

    /** The forgot-password form without a handler for the e-mail field (the compiled restart form). */
    @JvmStatic
    fun ForgotPasswordContent(
        state: ForgotPasswordState, onNavIconClick: Function0<*>, onSubmitClick: Function0<*>, onLoginClick: Function0<*>,
        composer: o_2?, changed: Int,
    ) = ForgotPasswordContent(state, null, onNavIconClick, onSubmitClick, onLoginClick, composer, changed)

    /**
     * The forgot-password form: back, the form's own content (title, text, the e-mail marked when
     * an invalid one was sent, the send button on for a valid e-mail) and the way back to login.
     */
    @JvmStatic
    fun ForgotPasswordContent(
        state: ForgotPasswordState, onEmailChange: Function1<*, *>?, onNavIconClick: Function0<*>, onSubmitClick: Function0<*>,
        onLoginClick: Function0<*>, composer: o_2?, changed: Int,
    ) {
        uiNode("Column") {
            uiNode("TopBar") { uiButton(null, onNavIconClick, kind = "NavigationIcon") }
            app.lambdas.ScreenLambda(state, onEmailChange, onSubmitClick, 0).invoke(s_2.current(), 0)
            uiButton(stringResource(R.string.forgot_password_sent_button), onLoginClick, kind = "Link")
        }
    }

    @JvmStatic
    fun ConfirmDialog(title: String, text: String?, buttonText: String, onClick: Function0<*>, composer: Composer?, changed: Int) =
        app.ui.screens2.ConfirmDialog(title, text, buttonText) { onClick() }
}
