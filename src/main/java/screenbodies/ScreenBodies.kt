package screenbodies

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode
import de.brinolia.wl.ui.contractarea.service.callback.time.TimeSlotState
import info.uiButton

/** A screen body under pull-to-refresh: [state] and the handlers its parts call. */
private fun refreshableBody(composer: Any?, state: Any?, onRefresh: Any?, handlers: Map<String, Any?>) {
    emitNode(composer as Composer?, "PullRefresh", info = mapOf("onRefresh" to onRefresh)) {
        emitNode(null, "Content", info = handlers + ("state" to state))
    }
}

/** Base of the bodies below: compiled content lambdas taking the composer, with or without padding. */
abstract class Body : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = draw(composer)

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? = draw(composer)

    protected abstract fun draw(composer: Any?)
}

/**
 * [variant] 20: the call back time slots ([first] selects a slot, [second] leads back);
 * 5: the reservation ([first] changes the date, [second] shows the confirmation dialog).
 */
class ScreenBody(private val state: Any?, private val onRefresh: Any?, private val first: Any?, private val second: Any?, private val variant: Int) : Body() {
    @Suppress("UNCHECKED_CAST")
    override fun draw(composer: Any?) {
        if (variant == 20 && state is TimeSlotState.Loaded) {
            emitNode(composer as Composer?, "PullRefresh", info = mapOf("onRefresh" to onRefresh)) {
                for (slot in state.slots) uiButton(callback.timeSlotLabel(slot), { (first as (Any?) -> Any?)(slot) })
            }
            return
        }
        refreshableBody(composer, state, onRefresh,
            if (variant == 20) mapOf("onSelect" to first, "onNavigateUp" to second) else mapOf("onValueChange" to first, "onClick" to second))
    }
}

/** The summary of a rentable object's request: submit (with the message) and info. */
class SummaryBody(private val state: Any?, private val onSubmitClick: Function1<String, Unit>, private val onInfoClick: Function0<Unit>, private val variant: Int) : Body() {
    override fun draw(composer: Any?) {
        emitNode(composer as Composer?, "Content", info = mapOf("state" to state, "onSubmit" to onSubmitClick, "onInfoClick" to onInfoClick))
    }
}

/** The account: payment activities ([items]) and the actions on them. */
class AccountBody(
    private val state: Any?, private val items: Any?, private val onRefresh: Any?, private val onInstalmentPaymentClick: Any?,
    private val onLawsuitHintsClick: Any?, private val onBankAccountInfoClick: Any?, private val onSepaRepeatClick: Any?,
    private val onCompensationClaimClick: Any?, private val onBankStatementClick: Any?, private val variant: Int,
) : Body() {
    override fun draw(composer: Any?) = refreshableBody(composer, state, onRefresh, mapOf(
        "items" to items, "onInstalmentPaymentClick" to onInstalmentPaymentClick, "onLawsuitHintsClick" to onLawsuitHintsClick,
        "onBankAccountInfoClick" to onBankAccountInfoClick, "onSepaRepeatClick" to onSepaRepeatClick,
        "onCompensationClaimClick" to onCompensationClaimClick, "onBankStatementClick" to onBankStatementClick,
    ))
}

/** A conversation: its messages, the input with send, and the block and close dialogs. */
class ConversationBody(
    private val state: Any?, private val blockDialogVisible: Any?, private val onBlockUser: Any?, private val closeDialogVisible: Any?,
    private val onCloseConversation: Any?, private val onRefresh: Any?, private val onSend: Any?, private val onValueChange: Any?,
) : Body() {
    override fun draw(composer: Any?) = refreshableBody(composer, state, onRefresh, mapOf(
        "blockDialog" to blockDialogVisible, "onBlockUser" to onBlockUser, "closeDialog" to closeDialogVisible,
        "onCloseConversation" to onCloseConversation, "onSend" to onSend, "onValueChange" to onValueChange,
    ))
}
