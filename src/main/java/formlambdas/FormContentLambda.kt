package formlambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.contract.deposit.state.DepositContentState
import de.brinolia.wl.ui.settings.state.SettingsContentState
import info.uiButton
import info.uiField
import info.uiText
import info.uiNode
import app.ui.screens.ScreenLambda

/**
 * The body of a form screen; [variant] 12 is the deposit bank-details form (owner, IBAN, BIC and
 * send), 8 the settings list (four entries). Nothing shows until the state has content.
 */
class FormContentLambda(
    val screenState: Any?,
    val onRefresh: Function<Unit>,
    val first: Function<Unit>,
    val second: Function<Unit>,
    val third: Function<Unit>,
    val fourth: Function<Unit>,
    val variant: Int,
) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = content(composer)

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? = content(composer)

    private fun content(composer: Any?) {
        uiNode("PullRefresh", null, mapOf("onRefresh" to onRefresh)) {
            Column {
                if (variant == 12) deposit() else settings(composer)
            }
        }
    }

    private fun deposit() {
        val state = screenState as? DepositContentState ?: return
        state.deposit?.let { deposit ->
            uiText(deposit.remark)
            uiText(deposit.balance)
            uiText(deposit.paymentText)
        }
        uiField(state.owner, stringResource(R.string.sepa_mandate_holder_label), first)
        uiField(state.iban, stringResource(R.string.sepa_mandate_iban_label), second)
        uiField(state.bic, "BIC", third)
        uiButton(stringResource(R.string.sepa_mandate_submit_button), fourth)
    }

    /** The settings list: the four entries and the version, as the merged screen lambda draws them. */
    private fun settings(composer: Any?) {
        ScreenLambda(screenState, first as Any?, second as Any?, third as Any?, fourth as Any?, 17).invoke(composer, 0)
    }
}
