package content

import account.AccountError
import account.AccountLoaded
import account.AccountState
import account.DeletionScheduled
import androidx.compose.ui.res.painterResource
import composeslot.ComposeSlot
import composeslot.button
import composeslot.call0
import composeslot.image
import composeslot.node
import composeslot.res
import composeslot.text
import androidx.compose.ui.r_2
import de.brinolia.wl.R
import details.DetailState
import de.brinolia.wl.ui.common.ScreenIllustration
import de.brinolia.wl.ui.contract.picker.state.PickerError
import de.brinolia.wl.ui.contract.picker.state.PickerLoaded
import de.brinolia.wl.ui.contract.picker.state.PickerState
import de.brinolia.wl.ui.contractarea.contractheader.state.HeaderLoaded
import de.brinolia.wl.ui.contractarea.paymentmethod.state.PaymentMethodError
import de.brinolia.wl.ui.contractarea.paymentmethod.state.PaymentMethodLoaded
import de.brinolia.wl.ui.contractarea.paymentmethod.state.PaymentMethodState
import pictures.Picture
import saveditems.SavedEntry
import java.text.DateFormat
import java.util.Locale

/**
 * Screen contents; [kind] picks which, with [first] the state shown and [second] its handler:
 * - 25: a picture (source and description) with a close button ([second]: () -> Unit);
 * - 27: an illustration (image, title, text) with its button ([second]: () -> Unit);
 * - 28: the contract picker: the contracts once loaded, a tap hands the contract and whether it is
 *   the selected one to [second] ((Contract, Boolean) -> Unit), or the error;
 * - 8: the loaded contract header card: the icon resource [first] and the header [second];
 * - 10: the payment method once loaded: the account data and the confirm button ([second]: () -> Unit);
 * - 18: the account: name, e-mail and a scheduled deletion, or the error ([second]: the event handler);
 * - 20: the actions of a saved apartment's card: removing it hands the entry to [second];
 * - 12: see the secondary constructor.
 */
class ContentLambda(val kind: Int, private val first: Any?, private val second: Any?) : ComposeSlot() {
    private var modifier: r_2? = null

    /** 12: the expanded details card: its title and the completed tick, changes go to [onValueChange]. */
    constructor(model: DetailState, modifier: r_2?, onValueChange: Function1<*, *>?, kind: Int) : this(kind, model, onValueChange) {
        this.modifier = modifier
    }

    @Suppress("UNCHECKED_CAST")
    override fun content(scope: Any?) {
        when (kind) {
            25 -> {
                val picture = first as Picture
                node("Box") {
                    image(picture.source, picture.description)
                    button(null, { call0(second) }, kind = "IconButton")
                }
            }
            27 -> {
                val illustration = first as ScreenIllustration
                node("Column") {
                    image(painterResource(illustration.imageRes))
                    text(illustration.title)
                    text(illustration.text)
                    button(res(R.string.general_ok), { call0(second) })
                }
            }
            28 -> when (val picker = first as PickerState) {
                is PickerLoaded -> node("LazyColumn") {
                    val onClick = second as Function2<Any?, Any?, Any?>
                    for (contract in picker.contracts.contracts) {
                        val selected = contract == picker.contracts.selected
                        node("ListItem", info = mapOf("text" to (contract.address ?: contract.contractNumber), "selected" to selected, "onClick" to { onClick(contract, selected); Unit })) {
                            text(contract.contractNumber)
                        }
                    }
                }
                is PickerError -> text(picker.reason.message ?: res(R.string.general_error_description))
                else -> Unit
            }
            8 -> {
                val header = second as HeaderLoaded
                node("Row") {
                    (first as Int?)?.let { image(painterResource(it)) }
                    node("Column") {
                        text(header.title)
                        text(header.contract.contractNumber)
                    }
                }
            }
            10 -> when (val state = first as PaymentMethodState) {
                // The fields stand above the box; an incomplete form is refused with a dialog.
                is PaymentMethodLoaded -> node("Column") {
                    button(res(R.string.general_save), { call0(second) })
                }
                is PaymentMethodError -> text(state.reason.message ?: res(R.string.general_error_description))
                else -> Unit
            }
            18 -> when (val state = first as AccountState) {
                is AccountLoaded -> node("Column") {
                    val details = state.details
                    text("${details.firstName} ${details.lastName}".trim())
                    text(details.email)
                    val deletion = details.deletion
                    if (deletion is DeletionScheduled) {
                        text(DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.GERMANY).format(deletion.date))
                    }
                }
                is AccountError -> text(state.reason?.toString() ?: res(R.string.general_error_description))
                else -> Unit
            }
            20 -> {
                val entry = first as SavedEntry
                val onEvent = second as Function1<Any?, Any?>
                button(null, { onEvent(entry); Unit }, enabled = entry.enabled, kind = "IconButton")
            }
            12 -> {
                val info = (first as DetailState).info
                node("Column", modifier) {
                    text(info.title)
                    node("Checkbox", info = mapOf("checked" to info.completed, "onCheckedChange" to second))
                }
            }
            else -> throw IllegalArgumentException("Unknown ContentLambda kind $kind")
        }
    }
}
