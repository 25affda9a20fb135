/*
 * Draws screen bodies as node trees. Each body is an object that a scaffold slot can call with the
 * composer, with or without padding, and Body routes both call forms to one draw method. Each
 * subclass keeps its state and callbacks in fields and reads them only when drawn. Most bodies
 * wrap their content in a PullRefresh node carrying onRefresh. ScreenBody picks the reservation or
 * time slot layout from variant together with the state's type, and otherwise falls back to a
 * generic content node. Callbacks arrive untyped and are cast to function types where they are
 * used.
 */
package screenbodies

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.functionality.district.conversation.data.conversation.api.model.ApiConversation
import de.brinolia.wl.ui.apartmentsearcharea.reservation.state.ReservationContentState
import de.brinolia.wl.ui.district.chat.conversation.ConversationContent
import java.text.DateFormat
import java.util.Date
import info.uiButton
import info.uiField
import info.uiNode
import info.uiText
import androidx.compose.ui.node.emitNode
import de.brinolia.wl.ui.contractarea.service.callback.time.TimeSlotState
import androidx.compose.ui.Modifier
import app.util.PaymentActions
import de.brinolia.wl.ui.contractarea.contracts.account.state.AccountContent
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import payment.model.PaymentActivity
import payment.model.PaymentActivityType

/** A screen body under pull-to-refresh: [state] and the handlers its parts call. */
private fun refreshableBody(composer: Any?, state: Any?, onRefresh: Any?, handlers: Map<String, Any?>) {
    // Handlers and state travel as info of a single Content node, not as separate children.
    emitNode(composer as Composer?, "PullRefresh", info = mapOf("onRefresh" to onRefresh)) {
        emitNode(null, "Content", info = handlers + ("state" to state))
    }
}

/** Base of the bodies below: compiled content lambdas taking the composer, with or without padding. */
abstract class Body : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Both forms ignore changed and padding. This lets runSlot call a Body as a two-argument
     * lambda.
     */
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
        // variant alone does not choose the layout. The state must also have the matching type, or
        // the generic body at the end is drawn.
        if (variant == 5 && state is ReservationContentState) return reservation(composer, state)
        if (variant == 20 && state is TimeSlotState.Loaded) {
            emitNode(composer as Composer?, "PullRefresh", info = mapOf("onRefresh" to onRefresh)) {
                // Each slot becomes a button labelled by callback.timeSlotLabel, and a click
                // passes that same slot to first.
                for (slot in state.slots) uiButton(callback.timeSlotLabel(slot), { (first as (Any?) -> Any?)(slot) })
            }
            return
        }
        if (variant == 20 && state is TimeSlotState.Error) {
            emitNode(composer as Composer?, "PullRefresh", info = mapOf("onRefresh" to onRefresh)) {
                // An error without a reason shows the general error title instead.
                uiText(state.reason ?: stringResource(R.string.general_error_title))
            }
            return
        }
        // Fallback for any other state or variant. Variant 20 names the handlers onSelect and
        // onNavigateUp, and every other variant names them onValueChange and onClick.
        refreshableBody(composer, state, onRefresh,
            if (variant == 20) mapOf("onSelect" to first, "onNavigateUp" to second) else mapOf("onValueChange" to first, "onClick" to second))
    }

    /** The offer's texts and details, its days to pick from, the reserve button and, once reserved, the confirmation. */
    @Suppress("UNCHECKED_CAST")
    private fun reservation(composer: Any?, content: ReservationContentState) {
        val info = content.info
        emitNode(composer as Composer?, "PullRefresh", info = mapOf("onRefresh" to onRefresh)) {
            uiText(info.title)
            uiText(info.description)
            // A null details list draws nothing, and null entries are skipped.
            for (detail in info.details.orEmpty()) if (detail != null) uiText("${detail.label}: ${detail.value}")
            val start = info.startDate
            val end = info.endDate
            if (start != null && end != null) {
                val format = DateFormat.getDateInstance(DateFormat.MEDIUM)
                var day: Date = start
                // Both ends are included, stepping 86,400,000 ms at a time while the day is not
                // after end. For example, start Monday 00:00 and end Wednesday 00:00 give three
                // tabs. A start after end gives none.
                while (!day.after(end)) {
                    // A fresh val for each pass, so every onClick captures its own day instead of
                    // the advancing var.
                    val shown = day
                    // Date equality compares milliseconds, so a tab is checked only if
                    // selectedDate has the same time of day as the stepped dates.
                    uiNode("Tab", info = mapOf("text" to format.format(shown), "checked" to (shown == content.selectedDate),
                        "onClick" to { (first as (Date) -> Unit)(shown) }))
                    day = Date(day.time + 24 * 60 * 60 * 1000L)
                }
            }
            uiText(content.error?.reason?.message)
            // canReserve only enables or disables the button. second is passed through as the
            // click action.
            uiButton(info.buttonLabel, second, enabled = content.canReserve)
            content.confirmation?.let { uiText(it.title); uiText(it.text) }
        }
    }
}

/**
 * The summary of a viewing booked ([state] detailsstate.DetailsBooked): the thanks, when and where
 * it is, adding it to the calendar ([onSubmitClick] with the entry's title) and the appointments
 * ([onInfoClick]).
 */
class SummaryBody(private val state: Any?, private val onSubmitClick: Function1<String, Unit>, private val onInfoClick: Function0<Unit>, private val variant: Int) : Body() {
    override fun draw(composer: Any?) {
        // Any other state type draws only the title and the appointments button.
        val booked = state as? detailsstate.DetailsBooked
        emitNode(composer as Composer?, "Column") {
            uiText(stringResource(R.string.confirm_status_title))
            if (booked != null) {
                uiText(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(booked.date))
                uiText(booked.location)
                val title = stringResource(R.string.uiapt_viewing)
                // The title is read during composition because stringResource cannot be called
                // inside the click lambda. The click then passes that text to onSubmitClick.
                uiButton(stringResource(R.string.uiapt_add_to_calendar), { onSubmitClick(title) })
            }
            uiButton(stringResource(R.string.uiapt_appointments_title), onInfoClick)
        }
    }
}

/**
 * The account: the payment's state with the actions the account offers (PaymentActions), then the
 * payment activities ([items], the next page loaded as the last one is read).
 */
class AccountBody(
    private val state: Any?, private val items: Any?, private val onRefresh: Any?, private val onInstalmentPaymentClick: Any?,
    private val onLawsuitHintsClick: Any?, private val onBankAccountInfoClick: Any?, private val onSepaRepeatClick: Any?,
    private val onCompensationClaimClick: Any?, private val onBankStatementClick: Any?, private val variant: Int,
) : Body() {
    @Suppress("UNCHECKED_CAST")
    override fun draw(composer: Any?) {
        val content = state as? AccountContent
        emitNode(composer as Composer?, "PullRefresh", info = mapOf("onRefresh" to onRefresh)) {
            content?.contract?.let { contract ->
                uiText(contract.address)
                uiText(contract.contractNumber)
            }
            // Drawn only when both payment and features are present. The five handlers are cast
            // here, so each must be a () -> Unit.
            if (content?.payment != null && content.features != null) {
                PaymentActions(
                    Modifier, content.payment, content.features, onInstalmentPaymentClick as () -> Unit, onLawsuitHintsClick as () -> Unit,
                    onBankAccountInfoClick as () -> Unit, onSepaRepeatClick as () -> Unit, onCompensationClaimClick as () -> Unit,
                )
            }
            // When items is not of the paged type, only the list is left out; the contract and
            // payment parts above stay drawn.
            val activities = items as? androidx.paging.compose.c_2 ?: return@emitNode
            val format = SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY)
            val money = NumberFormat.getCurrencyInstance(Locale.GERMANY)
            for (index in 0 until activities.itemCount) {
                // Entries that are not PaymentActivity, null included, are skipped without a row.
                val activity = activities[index] as? PaymentActivity ?: continue
                // Only INCOMING gets a plus sign, and every other type gets a minus. For example,
                // an outgoing 12.5 shows as -12,50 € in the German currency format.
                val sign = if (activity.type == PaymentActivityType.INCOMING) "+" else "-"
                emitNode(null, "ListItem") {
                    // Formatted as dd.MM.yyyy. A null date shows as empty text.
                    emitNode(null, "Text", info = mapOf("text" to activity.date?.let { format.format(it) }.orEmpty()))
                    emitNode(null, "Text", info = mapOf("text" to activity.purpose.orEmpty()))
                    emitNode(null, "Text", info = mapOf("text" to sign + money.format(activity.amount)))
                }
            }
        }
    }
}

/** A conversation: its messages, the input with send, and the block and close dialogs. */
@Suppress("UNCHECKED_CAST")
class ConversationBody(
    private val state: Any?, private val blockDialogVisible: Any?, private val onBlockUser: Any?, private val closeDialogVisible: Any?,
    private val onCloseConversation: Any?, private val onRefresh: Any?, private val onSend: Any?, private val onValueChange: Any?,
) : Body() {
    override fun draw(composer: Any?) {
        val content = state as? ConversationContent
        // If the conversation is not an ApiConversation, the title and messages are skipped, but
        // the input still shows whenever content exists.
        val conversation = content?.conversation as? ApiConversation
        emitNode(composer as Composer?, "PullRefresh", info = mapOf("onRefresh" to onRefresh)) {
            uiText(conversation?.title)
            for (message in conversation?.messages.orEmpty()) uiText(message.text)
            if (content != null) {
                uiField(content.input, stringResource(R.string.conversation_message_label), onValueChange)
                uiButton(stringResource(R.string.conversation_send), onSend)
            }
            // Both flags must be MutableState<Boolean>. The dialogs write false to them, so
            // whoever owns that state sees them close.
            dialog(blockDialogVisible as MutableState<Boolean>, R.string.conversation_block_question, R.string.conversation_block_user, onBlockUser)
            dialog(closeDialogVisible as MutableState<Boolean>, R.string.conversation_close_question, R.string.conversation_close, onCloseConversation)
        }
    }

    /** While [visible]: the [question], the confirm button (hides it, then runs [onConfirm]) and cancel. */
    private fun dialog(visible: MutableState<Boolean>, question: Int, confirm: Int, onConfirm: Any?) {
        // Reading the value during composition makes the dialog appear as soon as the flag is set.
        if (!visible.value) return
        uiNode("Dialog") {
            uiText(stringResource(question))
            uiButton(stringResource(confirm), {
                // The flag is cleared before onConfirm runs, so the dialog is already hidden when
                // the callback starts.
                visible.value = false
                (onConfirm as () -> Unit)()
            })
            uiButton(stringResource(R.string.general_cancel), { visible.value = false })
        }
    }
}
