package de.brinolia.wl.ui.contract.sepa.change.state

import androidx.lifecycle.ViewModel
import de.brinolia.wl.ui.common.ScreenAction
import destinations.SepaChangeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator
import kotlin.coroutines.Continuation

/** The SEPA change intro: starting it opens the form; leaving it records that it was seen. */
class SepaChangeState(val navigator: Navigator) : ViewModel() {
    val navigationManager: Navigator get() = navigator
    val wasSeen = MutableStateFlow(false)

    fun openForm() = navigator.navigate(SepaChangeEvent.SepaChangeForm)
}

/** Launched when the intro is left: records that it was seen. */
class SepaChangeLaunchBlock(
    private val state: SepaChangeState,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.wasSeen.value = true
    }
}

/** What the SEPA change form holds; [selections] are the confirmations to tick. */
data class SepaChangeForm(
    val accountOwner: String = "",
    val iban: String = "",
    val bic: String = "",
    val selections: Map<String, Boolean> = mapOf("mandate" to false),
) {
    val isComplete: Boolean
        get() = accountOwner.isNotBlank() && iban.isNotBlank() && selections.values.all { it }
}

/** The SEPA change form: its fields, an error flag, submit, and the help hint. */
class SepaChangeFormState(val navigator: Navigator) : ViewModel() {
    val navigationManager: Navigator get() = navigator
    val formState = MutableStateFlow(SepaChangeForm())
    val error = MutableStateFlow(false)
    val isSubmitted = MutableStateFlow(false)

    /** Submits a complete form and leaves; an incomplete one raises the error flag. */
    val submitAction = ScreenAction {
        if (formState.value.isComplete) {
            isSubmitted.value = true
            navigator.navigateUp()
        } else {
            error.value = true
        }
    }
    val isHelpShown = MutableStateFlow(false)
    val helpAction = ScreenAction { isHelpShown.value = true }
}
