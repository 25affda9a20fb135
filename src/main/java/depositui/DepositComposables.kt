package depositui

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode
import de.brinolia.wl.ui.contract.deposit.state.DepositState

object DepositComposables {
    /** The deposit's status and figures, one text per line; missing values are left out. */
    @JvmStatic
    fun DepositContent(state: DepositState, composer: Composer?, changed: Int) {
        emitNode(composer, "Column") {
            listOfNotNull(state.status, state.amount, state.balance, state.paymentDate, state.interestRate, state.paymentText)
                .filter { it.isNotEmpty() }
                .forEach { emitNode(composer, "Text", info = mapOf("text" to it)) }
        }
    }
}
