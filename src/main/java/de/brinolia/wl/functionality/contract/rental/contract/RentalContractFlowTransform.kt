package de.brinolia.wl.functionality.contract.rental.contract

import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import kotlinx.coroutines.flow.FlowCollector

/**
 * transformLatest block over the selected contract: the contact screen shows the contract's own
 * data, so each state goes on as it is, errors included. The first argument is the unused
 * continuation slot callers pass.
 */
class RentalContractFlowTransform(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    val repository: RentalContractRepository,
) : suspend (FlowCollector<Any?>, LoadingState<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, state: LoadingState<*>) {
        collector.emit(state)
    }
}
