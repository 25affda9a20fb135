/*
 * Maps each submit result to the contract finish screen's state: the idle result gives the initial
 * state, and every other result gives a SubmitFailureState carrying a loading flag and an error
 * message.
 */
package de.brinolia.wl.ui.common.state

import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitIdle
import de.brinolia.wl.ui.common.loading.submit.SubmitLoading
import de.brinolia.wl.ui.common.loading.submit.SubmitResult
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.FinishState
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.InitialSubmitState
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.SubmitFailureState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The contract finish screen's state for each submit result. */
fun Flow<SubmitResult>.mapToFinishState(): Flow<FinishState> = map { result: SubmitResult ->
    when (result) {
        // For SubmitLoading the first argument is true; SubmitSuccess gives false with a null
        // message, because only SubmitError supplies a message.
        SubmitIdle -> InitialSubmitState
        else -> SubmitFailureState(result is SubmitLoading, (result as? SubmitError)?.message)
    }
}
