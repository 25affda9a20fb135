package de.brinolia.wl.ui.contractarea.contracts.instalment.payment

import de.brinolia.wl.ui.common.ListContentType
import info.uiNode
import info.uiText
import instalments.Instalment
import instalments.PaymentGroup
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Header of a group of instalments: its title; [kind] 0 = paid groups, 1 = open groups. */
class PaymentGroupHeader(private val group: PaymentGroup, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        uiNode("Header", info = mapOf("text" to group.title, "open" to (kind == 1))) { uiText(group.title) }
    }
}

class PaidPaymentContentType(payments: List<*>) : ListContentType(payments)

class OpenPaymentContentType(payments: List<*>) : ListContentType(payments)

/** A paid instalment row. */
class PaidPaymentItem(private val payments: List<*>) : Function4<Any?, Int, Any?, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Any?, changed: Int) {
        uiNode("ListItem", info = mapOf("status" to "paid")) { instalmentRow(payments[index]) }
    }
}

/** An open instalment row. */
class OpenPaymentItem(private val payments: List<*>) : Function4<Any?, Int, Any?, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Any?, changed: Int) {
        uiNode("ListItem", info = mapOf("status" to "open")) { instalmentRow(payments[index]) }
    }
}

/** An instalment's due date and amount, as a German reader writes them. */
private fun instalmentRow(payment: Any?) {
    val instalment = payment as Instalment
    uiText(runCatching { LocalDate.parse(instalment.dueDate).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) }.getOrDefault(instalment.dueDate))
    uiText(String.format(Locale.GERMANY, "%,.2f €", instalment.amount))
}

/** The footers closing a group of paid or of open instalments. */
object PaymentComposables {
    @JvmField
    val paidGroupFooter: Function3<Any?, Any?, Any?, Unit> = { _, _, _ -> uiNode("Divider"); Unit }

    @JvmField
    val openGroupFooter: Function3<Any?, Any?, Any?, Unit> = { _, _, _ -> uiNode("Divider"); Unit }
}
