package de.brinolia.wl.functionality.contract.energy.contract

import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.ResponseBodyReader
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * transformLatest block over the selected rental contract: downloads one document of the energy
 * contract [energyContractId] and emits its bytes. Error and failure states of the contract pass on
 * unchanged. The first argument is the unused continuation slot callers pass.
 */
class EnergyContractLoader(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val holder: EnergyContractRepositoryHolder,
    private val energyContractId: String,
    private val documentId: String,
    private val archiveId: String,
) : suspend (FlowCollector<Any?>, LoadingState<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, state: LoadingState<*>) {
        when (state) {
            is LoadingError, LoadingFailure -> collector.emit(state)
            is LoadingSuccess -> {
                val rentContractId = (state.value as Contract).id
                val api = holder.apiRepository.api
                collector.emitAll(
                    NetworkFlows.requestFlow(
                        ResponseBodyReader(),
                        { api.getEnergyContractDocument(rentContractId, energyContractId, documentId, archiveId) },
                    ),
                )
            }
        }
    }
}
