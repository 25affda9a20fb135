package de.brinolia.wl.functionality.former.renter.offboarding

import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.environment.data.EnvironmentFlow
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contract
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.model.ApiSubmitOffboardingRequestBody
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * For each state of the selected contract, submits the offboarding of the contract to the server;
 * error and failure states are passed on without a request. [contract] is the contract the
 * offboarding was opened for and is used when the state carries no contract. The first argument is
 * the unused continuation slot callers pass.
 */
class LoadOffboarding(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val repository: OffboardingRepository,
    private val contract: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, state: Any?) {
        if (state !is LoadingSuccess<*>) {
            collector.emitAll(EnvironmentFlow(state, 9))
            return
        }
        val contractNumber = (state.data as? Contract)?.contractNumber ?: contract.toString()
        collector.emitAll(
            NetworkFlows.requestFlow(
                { _: Unit -> },
                { repository.renterRepository.api.submitOffboarding(contractNumber, ApiSubmitOffboardingRequestBody()) },
            )
        )
    }
}
