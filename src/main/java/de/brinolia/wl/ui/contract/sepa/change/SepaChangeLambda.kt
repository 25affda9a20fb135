package de.brinolia.wl.ui.contract.sepa.change

import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.profile.state.ProfileUiState
import info.uiField
import info.uiNode

/**
 * Lazy items of the SEPA mandate form (item scope, composer, changed). [kind] 3: the bank
 * details of [data] as three fields, account holder, IBAN and bank, each reporting its new text
 * to its callback.
 */
class SepaChangeLambda(
    val kind: Int,
    private val data: ProfileUiState,
    private val onHolderChange: Function1<Any?, Any?>,
    private val onIbanChange: Function1<Any?, Any?>,
    private val onBankChange: Function1<Any?, Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 3) { "SepaChangeLambda has no kind $kind" }
        uiNode("Column") {
            uiField(data.accountHolder, stringResource(R.string.sepa_mandate_holder_label), onHolderChange)
            uiField(data.iban, stringResource(R.string.sepa_mandate_iban_label), onIbanChange)
            uiField(data.bank, stringResource(R.string.sepa_mandate_bank_label), onBankChange)
        }
        return Unit
    }
}
