/*
 * Static composable helpers that take untyped callbacks along with composer and changed arguments.
 * One draws the SEPA payment choice, and the other hands a checklist item to
 * checklist.ResignationChecklistItem.
 */
package paymentscreens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import info.uiNode
import info.uiText
import paymentmethods.PaymentMethodData
import resignation.ChecklistItem
import sepa.SepaPaymentInfo

object ComposeHelpers {
    /** The SEPA direct debit choice with the account it debits; choosing it hands [method] to [onSelect]. */
    @JvmStatic
    fun SepaPaymentMethod(method: PaymentMethodData, info: SepaPaymentInfo?, onSelect: Function1<*, *>, composer: Composer?, changed: Int) {
        // Erasure lets this cast pass on any Function1; the method is handed to it as Any? on
        // click.
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as (Any?) -> Any?
        uiNode("RadioButton", info = mapOf("text" to method.title, "checked" to method.isSelected, "onClick" to { select(method) })) {
            // Without info, all three texts are null.
            uiText(info?.holder)
            uiText(info?.iban)
            uiText(info?.bank)
        }
    }

    @JvmStatic
    fun ResignationChecklistItem(modifier: Modifier, item: ChecklistItem, onClick: Function0<*>, composer: Composer?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        checklist.ResignationChecklistItem(modifier, item, onClick as () -> Unit)
    }
}
