package de.brinolia.wl.functionality.contract.modernization

import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * transformLatest block over the selected contract: loads agreement [agreementId] of that contract
 * fresh from the server. Error and failure states of the contract pass on unchanged. The first
 * argument is the unused continuation slot callers pass.
 */
class ModernizationContractFlow(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val holder: ModernizationContractHolder,
    private val agreementId: String,
) : suspend (FlowCollector<Any?>, LoadingState<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, state: LoadingState<*>) {
        when (state) {
            is LoadingError, LoadingFailure -> collector.emit(state)
            is LoadingSuccess -> {
                val contract = state.value as Contract
                collector.emitAll(holder.dataSource.agreement(contract.id, agreementId))
            }
        }
    }
}
