package form

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import validation.SubmitFieldState

/** Holds the result of the latest check of a form, which the screen state shows as field errors. */
class FormValidator(initial: SubmitFieldState) {
    private val state = MutableStateFlow(initial)

    val validationState: StateFlow<SubmitFieldState> = state

    fun update(result: SubmitFieldState) {
        state.value = result
    }
}
