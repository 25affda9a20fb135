/*
 * Holds the arguments of a composable call and calls the same composable again when given a
 * composer. The restart classes pass the stored change flags with 1 ORed in. FiveArgRestart picks
 * its target by kind, while the other restart classes always call one fixed composable. The block
 * classes are slot lambdas that emit nodes directly for a button, a dropdown arrow or a checkbox
 * label.
 */
package blocks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import app.ui.util.CallbackReasonsScreen
import app.ui.util.CheckboxItem
import app.ui.util.DistrictScreen
import app.ui.util.FormerRenterHintsScreen
import app.ui.util.RentableObjectDetailsScreen
import app.ui.util.WeekDaySelector
import calendar.DayData
import checkbox.CheckboxState
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.service.callback.reasons.CallbackReasonsUiState
import de.brinolia.wl.ui.district.state.DistrictScreenState
import de.brinolia.wl.ui.former.renter.app.hints.state.FormerRenterHintsState
import detailsstate.DetailsContent
import detailsstate.DetailsState

/** Recomposes a five-argument screen of ComposeHelpersKt again with the same arguments. */
@Suppress("UNCHECKED_CAST")
class FiveArgRestart(
    private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val e: Any?,
    private val changed: Int, val kind: Int,
) : (o_2, Int) -> Unit {
    /**
     * Each branch casts the stored arguments back to its target's parameter types, so a kind
     * paired with the wrong arguments fails with ClassCastException.
     */
    override fun invoke(composer: o_2, ignored: Int) {
        // For example, stored flags of 4 are passed on as 5.
        val flags = changed or 1
        // Any kind other than 8, 18, 20 or 24 throws.
        when (kind) {
            8 -> RentableObjectDetailsScreen(
                a as DetailsState?, b as (() -> Unit)?, c as (() -> Unit)?, d as ((Any?) -> Unit)?, e as (() -> Unit)?,
                composer, flags,
            )
            18 -> CallbackReasonsScreen(
                a as CallbackReasonsUiState, b as (String) -> Unit, c as () -> Unit, d as (Any?) -> Unit, e as () -> Unit,
                composer, flags,
            )
            20 -> DistrictScreen(
                a as DistrictScreenState, b as (Any?) -> Unit, c as (Any?) -> Unit, d as () -> Unit, e as () -> Unit,
                composer, flags,
            )
            24 -> WeekDaySelector(
                a as r_2?, b as ArrayList<*>?, c as DayData, d as (Any?) -> Unit,
                e as androidx.compose.runtime.internal.f_2?, composer, flags,
            )
            else -> throw IllegalArgumentException("unknown restart kind $kind")
        }
    }
}

/** Recomposes FormerRenterHintsScreen (kind 3) with the same arguments. */
@Suppress("UNCHECKED_CAST")
class FourArgRestart(
    private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?,
    private val changed: Int, val kind: Int,
) : (o_2, Int) -> Unit {
    /**
     * Calls FormerRenterHintsScreen with the stored state and three callbacks, whatever the kind.
     */
    override fun invoke(composer: o_2, ignored: Int) {
        FormerRenterHintsScreen(
            a as FormerRenterHintsState, b as () -> Unit, c as () -> Unit, d as () -> Unit, composer, changed or 1,
        )
    }
}

/** Recomposes CheckboxItem (kind 0) with the same arguments. */
@Suppress("UNCHECKED_CAST")
class ToggleRestart(
    private val modifier: r_2?, private val state: CheckboxState, private val onCheckedChange: Any?,
    private val changed: Int, val kind: Int,
) : (o_2, Int) -> Unit {
    /**
     * Calls CheckboxItem with the stored modifier, state and toggle callback, casting the callback
     * to take a Boolean.
     */
    override fun invoke(composer: o_2, ignored: Int) {
        CheckboxItem(modifier, state, onCheckedChange as (Boolean) -> Unit, composer, changed or 1)
    }
}

/**
 * Composable slots built from two values. Kind 17 is the booking button under an object's
 * details (first the details state, then the booking callback); kind 22 is the arrow of a
 * dropdown field (first its expanded state, then whether it can expand).
 */
@Suppress("UNCHECKED_CAST")
class PairBlock(val kind: Int, private val first: Any?, private val second: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * Only the composer is read; the second argument is not used.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        when (kind) {
            // Kind 17 emits a button only when the first value is a DetailsContent; any other
            // state, such as loading, shows no button.
            17 -> if (first is DetailsContent) {
                // The label is the submit-button string resource, resolved with this composer.
                val label = android.support.v4.media.session.b_2.P(R.string.appointment_submit_button, c)
                emitNode(c, "Button", info = mapOf("text" to label, "onClick" to second as Function0<*>?))
            }
            22 -> {
                val expanded = first as n0_2
                // The arrow can expand unless the second value is a State holding false, so a null
                // or non-State second value still allows it.
                val expandable = (second as? androidx.compose.runtime.State<*>)?.value != false
                // Only a value of exactly true counts as open; null counts as closed.
                val isOpen = expanded.value == true
                // The click flips the state from the isOpen read during this composition.
                emitNode(
                    c, "Icon",
                    info = mapOf(
                        "contentDescription" to if (isOpen) "Collapse" else "Expand",
                        "onClick" to { if (expandable) expanded.value = !isOpen },
                    ),
                )
            }
            else -> throw IllegalArgumentException("unknown block kind $kind")
        }
        // Unit satisfies the Function2 return type.
        return Unit
    }
}

/** The label of a checkbox row (kind 1): the state's text. */
class StateBlock(private val state: CheckboxState, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The label text is the checkbox state's label.
        emitNode(composer as Composer, "Text", info = mapOf("text" to state.label))
        return Unit
    }
}
