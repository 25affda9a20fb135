/*
 * Turns one loading state of the advertisement details into advertisement-list results. Failure
 * and error states pass through unchanged, while a success starts a network fetch for the selected
 * contract. LoadingStateCollector runs it as its transformLatest step, so a new state cancels a
 * fetch that is still running.
 */
package de.brinolia.wl.functionality.district.advertisement

import contracts.ContractRequest
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.AdvertisementRemoteDataSource
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.GetAdvertisementsCall
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.MapAdvertisementListLambda
import de.brinolia.wl.functionality.shared.utils.network.networkFlow
import details.AdvertisementDetails
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FetchAdvertisementCollector(
    private val repository: AdvertisementRepository,
    private val contracts: ContractRequest
) : suspend (FlowCollector<Any?>, LoadingState<AdvertisementDetails>) -> Unit {
    /**
     * The when has no else branch, so a new LoadingState subtype must get its own branch here
     * before this compiles.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, state: LoadingState<AdvertisementDetails>): Unit =
        when (state) {
            is LoadingFailure -> collector.emit(state)
            is LoadingError -> collector.emit(state)
            is LoadingSuccess -> {
                val contractNumber = contracts.contract.contractNumber
                // A missing email becomes an empty string, so the list mapper always receives a
                // non-null value.
                val emailAddress = state.data.emailAddress ?: ""
                // If c holds anything else, this cast throws ClassCastException and ends the flow.
                val dataSource = repository.remoteDataSource.c as AdvertisementRemoteDataSource

                // emitAll suspends until the networkFlow built from the list call and the mapper
                // completes, and it forwards each value that flow emits.
                collector.emitAll(
                    networkFlow(
                        MapAdvertisementListLambda(emailAddress),
                        GetAdvertisementsCall(dataSource, contractNumber)
                    )
                )
            }
        }
}
