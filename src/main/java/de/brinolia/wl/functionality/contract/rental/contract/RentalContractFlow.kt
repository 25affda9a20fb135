package de.brinolia.wl.functionality.contract.rental.contract

import de.brinolia.wl.functionality.badge.counter.MappedFlow
import J9.FavoriteSearchDetails
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.contract.picker.entities.Contracts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The contract flow as the trigger of a transformLatest chain: an unchanged contract state does
 * not restart the load behind it. A class of its own so that Java callers can build it.
 */
class RentalContractFlow<T>(source: Flow<T>, variant: Int) : MappedFlow<T>(source, variant)

/**
 * The selected contract of the contracts flow as the service overview's search id ([variant] 13):
 * a success carries the selected contract's id (null without a selection), errors and failures
 * pass as they are, and an unchanged result goes on only once.
 */
class ContractFlowTransform(
    private val source: Flow<LoadingState<Contracts>>,
    val variant: Int,
) : Flow<LoadingState<FavoriteSearchDetails?>> {
    override suspend fun collect(collector: FlowCollector<LoadingState<FavoriteSearchDetails?>>) {
        source.map { state ->
            when (state) {
                is LoadingSuccess -> LoadingSuccess(state.value.selected?.let { FavoriteSearchDetails(it.id) })
                is LoadingError -> state
                LoadingFailure -> LoadingFailure
            }
        }.distinctUntilChanged().collect(collector)
    }
}
