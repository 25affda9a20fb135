package app.lambdas

import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionLoaded
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusSectionState
import de.brinolia.wl.ui.forgot.password.state.ForgotPasswordState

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
        // The original status list: its heading and note, the steps, its footer.
        16 -> SwitchLambda(17, ConclusionStatusSectionState((first as ConclusionLoaded).items), second)(input)
        else -> throw IllegalArgumentException("ScreenCallback $index")
    }
}
