package datetime

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import dateformat.DateFormatter
import domain.DepositDetails
import java.util.Date

/** Server date-time texts as dates, and the small composables that share this class. */
object DateTimeMapper {
    /** The date-time in [text]; null when missing or unreadable. */
    @JvmStatic
    fun toDateTimeValue(text: String?): Date? = DateFormatter.parse(text)

    /** [content] inside a box that runs [onClick] when clicked. */
    @JvmStatic
    fun ClickableWrapper(onClick: Function0<*>, content: Function2<Any?, Any?, *>, composer: Composer?, changed: Int) {
        emitNode(composer, "Box", info = mapOf("onClick" to onClick)) { content.invoke(composer, 0) }
    }

    /** [content] inside a plain box. */
    @JvmStatic
    fun Wrapper(content: Function2<Any?, Any?, *>, composer: Composer?, changed: Int) {
        emitNode(composer, "Box") { content.invoke(composer, 0) }
    }

    /** The deposit's figures, one text per line; [details] is a [DepositDetails]. */
    @JvmStatic
    fun DepositDetailsContent(modifier: androidx.compose.ui.r_2?, details: Any?, composer: Composer?, changed: Int) {
        val deposit = details as DepositDetails
        emitNode(composer, "Column", modifier ?: Modifier) {
            listOf(deposit.amount, deposit.balance, deposit.interestRate, deposit.paymentDate, deposit.reference, deposit.remark, deposit.paymentText)
                .filter { it.isNotEmpty() }
                .forEach { emitNode(composer, "Text", info = mapOf("text" to it)) }
        }
    }
}
