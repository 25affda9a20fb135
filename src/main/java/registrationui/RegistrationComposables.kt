/*
 * Shows the registration content for a given state with handlers that do nothing, so it can be
 * drawn without a view model. The content variant simply forwards to the screen variant.
 */
package registrationui

import androidx.compose.runtime.o_2
import app.ui.compose3.RegistrationContent
import de.brinolia.wl.ui.registration.state.RegistrationContentState
import de.brinolia.wl.ui.registration.state.RegistrationScreenState

/** The registration form for a given state, without a view model: its handlers do nothing. */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
object RegistrationScreenComposables {
    @JvmStatic
    fun RegistrationScreen(state: RegistrationScreenState, composer: o_2?, changed: Int) {
        // One no-op string handler fills all eight field change slots, and one no-op function
        // fills the three action slots.
        val none = { _: String -> } as kotlin.jvm.functions.Function1<String, Unit>
        val nothing = {} as kotlin.jvm.functions.Function0<Unit>
        RegistrationContent(state, none, none, none, none, none, none, none, none, nothing, nothing, nothing, composer, 0, 0)
    }
}

object RegistrationContentComposables {
    @JvmStatic
    fun RegistrationContent(state: RegistrationContentState, composer: o_2?, changed: Int) =
        RegistrationScreenComposables.RegistrationScreen(state, composer, changed)
}
