package content

import account.AccountDetails
import account.DeletionScheduled
import composeslot.ComposeSlot
import composeslot.node
import composeslot.slot
import composeslot.text
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.AdvancePaymentLoading
import de.brinolia.wl.ui.contractarea.contracts.energy.state.AdvancePaymentState
import java.text.DateFormat
import java.util.Locale

/**
 * The body of a screen's scaffold; [kind] picks which, with [state] what it shows and [action] its
 * handler or inner content:
 * - 11: the consumption under pull-to-refresh ([action]: the refresh), with the selected
 *   consumption kind and period;
 * - 13: the advance payment: a progress indicator while loading, else the inner content [action];
 * - 2: the account details: name, e-mail and a scheduled deletion ([action]: the event handler).
 */
class ScaffoldContent(val kind: Int, private val state: Any?, private val action: Any?) : ComposeSlot() {
    override fun content(scope: Any?) {
        when (kind) {
            11 -> {
                val consumption = state as ConsumptionState
                node("PullRefreshBox", info = mapOf("onRefresh" to action)) {
                    text(consumption.selectedConsumption.value)
                    node("Period", info = mapOf("index" to consumption.selectedIndex.value))
                }
            }
            13 -> {
                if ((state as AdvancePaymentState) is AdvancePaymentLoading) node("ProgressIndicator") else slot(action)
            }
            2 -> {
                val details = state as AccountDetails
                node("Column", info = mapOf("onEvent" to action)) {
                    text("${details.firstName} ${details.lastName}".trim())
                    text(details.email)
                    val deletion = details.deletion
                    if (deletion is DeletionScheduled) {
                        text(DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.GERMANY).format(deletion.date))
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown ScaffoldContent kind $kind")
        }
    }
}
