/*
 * Drives the registration completion screen. The mandatory process argument comes from saved
 * state, and submit events feed a loading submitter. The validator state and the submitter state
 * are combined into one SubmitState flow for the UI. completedEvent emits a submit event and then
 * triggers the submit.
 */
package de.brinolia.wl.ui.registration.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.contract.additional.cost.CostFlowCombiner
import de.brinolia.wl.functionality.shared.user.redirect.resolver.RedirectResolver
import de.brinolia.wl.ui.contractarea.contracts.energy.state.StateFlowBuilder
import de.brinolia.wl.ui.common.ScreenAction
import form.FormValidator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import nav.Navigator
import navtypes.RegistrationProcessTypeHolder
import submit.createLoadingSubmitterForFlow

class RegistrationCompletionViewModel(
    val navigator: Navigator,
    formValidator: FormValidator,
    savedStateHandle: SavedStateHandle,
    val redirectResolver: RedirectResolver,
) : ViewModel() {

    /**
     * Construction throws when the process argument is missing, so the screen cannot run without
     * it.
     */
    val enterCodeState = RegistrationEnterCodeSuccessArgs(
        RegistrationProcessTypeHolder.safeGet(savedStateHandle, "registrationProcess")
            ?: throw RuntimeException("'registrationProcess' argument is mandatory, but was not present!")
    )

    /**
     * With replay = 1, tryEmit always succeeds, and a collector that subscribes late still
     * receives the most recent event.
     */
    val submitEvents = MutableSharedFlow<Unit>(replay = 1)
    val submitLoader = createLoadingSubmitterForFlow(
        viewModel = this,
        submitEvents = submitEvents,
        submit = StateFlowBuilder(this, 26)
    )

    /**
     * Eagerly sharing starts at creation; until the first combined value, the UI sees no field
     * errors, no error reason and no successful submit.
     */
    val uiState = CostFlowCombiner(
        formValidator.validationState,
        submitLoader.state,
        SubmitStateCombiner()::invoke,
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = SubmitState(emptySet(), null, false)
    )

    val selectionStore = SelectionStore()
    /** Continuing: the submit event, then the submit that finishes the registration with it. */
    val completedEvent = ScreenAction {
        submitEvents.tryEmit(Unit)
        submitLoader.submit()
    }
}
