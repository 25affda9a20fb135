package de.brinolia.wl.functionality.contract.additional.cost

import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.model.ApiAdditionalCostFeatures
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.toContractFeatures
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * transformLatest block over the selected contract: loads the additional cost features of that
 * contract. Error and failure states of the contract pass on unchanged. The first argument is the
 * unused continuation slot callers pass.
 */
class AdditionalCostFlowTransform(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: AdditionalCostRepository,
) : suspend (FlowCollector<Any?>, LoadingState<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, state: LoadingState<*>) {
        when (state) {
            is LoadingError, LoadingFailure -> collector.emit(state)
            is LoadingSuccess -> {
                val contract = state.value as Contract
                collector.emitAll(
                    NetworkFlows.requestFlow(
                        mapper = { features: ApiAdditionalCostFeatures -> features.toContractFeatures() },
                        networkCall = { repository.service.getFeatures(contract.id) },
                    ),
                )
            }
        }
    }
}
