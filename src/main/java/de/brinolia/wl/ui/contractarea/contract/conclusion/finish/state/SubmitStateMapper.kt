/*
 * Converts each SubmitResult from the loader into the state the final screen shows, and passes it
 * to the collector held in upstream.
 */
package de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state

import kotlinx.coroutines.flow.FlowCollector
import de.brinolia.wl.ui.common.loading.submit.SubmitError
import de.brinolia.wl.ui.common.loading.submit.SubmitLoading
import de.brinolia.wl.ui.common.loading.submit.SubmitResult
import de.brinolia.wl.ui.common.loading.submit.SubmitSuccess

class SubmitStateMapper(
    upstream: FlowCollector<Any>,
    owner: ContractFinalViewModel
) : FlowCollector<SubmitResult> {

    val upstream: FlowCollector<Any>
    val owner: ContractFinalViewModel

    init {
        this.upstream = upstream
        this.owner = owner
    }

    override suspend fun emit(value: SubmitResult) {
        val result = value
        val finalState = owner.finalState
        // A non-success result becomes a failure state only when showDigitalMailInfo is set. For
        // example, SubmitLoading gives SubmitFailureState(true, null) and a SubmitError gives
        // (false, its message). A success, or any result while the flag is false, shows
        // finalScreenText.
        val newStateToEmit = if(finalState.showDigitalMailInfo && result !is SubmitSuccess){
            SubmitFailureState(result is SubmitLoading, (result as? SubmitError)?.message)
        } else {
            FinalScreenTextState(finalState.finalScreenText)
        }
        upstream.emit(newStateToEmit)
    }
}
