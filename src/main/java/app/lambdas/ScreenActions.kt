package app.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionLoaded
import de.brinolia.wl.ui.forgot.password.state.ForgotPasswordState
import info.uiButton
import info.uiNode
import info.uiText

/** The plain actions of ScreenLambda's screens; [index] picks one (28: a dismiss that does nothing). */
class ScreenAction(private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            // The save dialog closes only through its confirm or cancel button.
            28 -> Unit
            else -> throw IllegalArgumentException("ScreenAction $index")
        }
    }
}

/**
 * The one-argument callbacks of ScreenLambda's screens, each built from two captured values;
 * [index] picks one:
 * 0: the keyboard's done action of the forgot-password form (first the form, second the submit),
 * 8: the click on a map marker that stands for several apartments (first the event callback,
 *    second the apartments),
 * 9: the click on a single apartment's marker (first the apartment, second the click callback),
 * 16: the lazy list content of the conclusion overview (first the state, second the event callback).
 */
@Suppress("UNCHECKED_CAST")
class ScreenCallback(private val index: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (index) {
        0 -> {
            if ((first as ForgotPasswordState).isInputValid) (second as () -> Any?)()
            Unit
        }
        8 -> {
            (first as (Any?) -> Any?)(second)
            // The click is consumed: the map neither moves nor opens an info window.
            true
        }
        9 -> {
            (second as (Any?) -> Any?)(first)
            true
        }
        16 -> {
            val items = (first as ConclusionLoaded).items
            val onEvent = second as (Any?) -> Any?
            (input as LazyListScope).items(items.size, null, null, { _: Any?, index: Int ->
                val item = items[index]
                uiNode("Column") {
                    uiButton(item.title, { onEvent(item.event) }, kind = "ListItem")
                    uiText(item.description)
                    uiText(item.status.name)
                }
            })
            Unit
        }
        else -> throw IllegalArgumentException("ScreenCallback $index")
    }
}
