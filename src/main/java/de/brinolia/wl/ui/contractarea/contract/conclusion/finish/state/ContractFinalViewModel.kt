/*
 * Builds the final-screen state of the contract conclusion from navigation arguments, and derives
 * a UI state from submit results. The init block fills finalState and may navigate away at once.
 * submitEvents feeds the loader in submitState, whose success callback is SubmitResultCollector.
 * uiState collects the loader's results through SubmitStateMapper, which reads finalState to
 * choose what to emit.
 */
package de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ui.state.IdleState
import de.brinolia.wl.ui.common.loading.submit.SubmitLoader
import finalscreen.FinalScreenState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.L0_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import wl.ui.composables.NavigationHelper
import navigator.Navigator
import settings.SettingsRepositoryHolder
import submitting.createLoadingSubmitterForFlow

class ContractFinalViewModel(
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    val settings: SettingsRepositoryHolder
) : ViewModel() {

    val finalState: FinalScreenState

    init {
        val contractId = savedStateHandle.get<String>("contractId")
            ?: throw RuntimeException("'contractId' argument is not mandatory and not nullable but was not present!")
        val finalScreenText = savedStateHandle.get<String>("finalScreenText")
        // The value is read as Any and cast with as?, so a stored value of another type throws the
        // same exception as a missing one.
        val hasOtherActiveContracts = savedStateHandle.get<Any>("hasOtherActiveContracts") as? Boolean
            ?: throw RuntimeException("'hasOtherActiveContracts' argument is not mandatory and not nullable but was not present!")
        val showDigitalMailInfo = savedStateHandle.get<Any>("showDigitalMailInfo") as? Boolean
            ?: throw RuntimeException("'showDigitalMailInfo' argument is not mandatory and not nullable but was not present!")
        finalState = FinalScreenState(
            contractId = contractId,
            finalScreenText = finalScreenText,
            hasOtherActiveContracts = hasOtherActiveContracts,
            showDigitalMailInfo = showDigitalMailInfo
        )
        // Without digital mail info, the view model navigates to the idle state during
        // construction, before any submit happens.
        if (!showDigitalMailInfo) {
            NavigationHelper.navigate(navigator, IdleState.INSTANCE)
        }
    }

    /**
     * With replay = 1 the latest flag is kept, so a collector that subscribes later still receives
     * the last submit event.
     */
    val submitEvents = MutableSharedFlow<Boolean>(replay = 1)

    /**
     * Property initializers run in textual order, so submitEvents must stay declared above this
     * line or the loader would receive it uninitialized.
     */
    val submitState: SubmitLoader = createLoadingSubmitterForFlow(
        events = submitEvents,
        afterSuccess = SubmitResultCollector(this)
    )

    // Maps each submit result to the state shown on the final screen.
    val uiState: StateFlow<Any> = object : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            // Each collection wraps the downstream collector in a new SubmitStateMapper, so every
            // loader result is converted before it reaches stateIn.
            submitState.state.collect(SubmitStateMapper(collector, this@ContractFinalViewModel))
        }
    }.stateIn(viewModelScope, L0_2.b, INITIAL)
}
