/*
 * Maps each loading state of the selected contract to a flow of advertisement results and forwards
 * that flow. Only a success reaches the store: each value from p() runs a
 * FetchAdvertisementCollector bound to that contract, and transformLatest cancels any unfinished
 * fetch when the next value arrives.
 */
package de.brinolia.wl.functionality.district.advertisement

import contracts.ContractRequest
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class LoadingStateCollector(
    private val repository: AdvertisementRepository
) : suspend (FlowCollector<Any?>, LoadingState<ContractRequest>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, state: LoadingState<ContractRequest>) {
        val appFlow = when (state) {
            is LoadingError -> flowOf(state)
            is LoadingFailure -> flowOf(state)
            is LoadingSuccess -> repository.advertisementStore.p()
                .transformLatest(FetchAdvertisementCollector(repository, state.data))
        }
        // For the error branches, this emits the single state and returns; for a success, it
        // suspends for as long as the store flow runs.
        collector.emitAll(appFlow)
    }
}
