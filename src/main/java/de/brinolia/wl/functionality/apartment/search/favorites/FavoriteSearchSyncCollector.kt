/*
 * Turns each LoadingState of a favorite search into values for a downstream collector. Error and
 * failure states are passed on unchanged through ValueFlow. A success builds a NetworkFlows
 * request flow from DeleteFavoriteObjectRequest, using the repository's api source and the id of
 * the loaded FavoriteSearchDetails. The instance is itself a suspend function of collector and
 * state.
 */
package de.brinolia.wl.functionality.apartment.search.favorites

import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.DeleteFavoriteObjectRequest
import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.NoOpFavoriteSearchRequest
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.environment.data.ValueFlow
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import details.FavoriteSearchDetails

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FavoriteSearchSyncCollector(
    private val observer: FavoriteSearchObserver,
) : suspend (FlowCollector<Any?>, LoadingState<*>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        loadingState: LoadingState<*>,
    ) {
        collector.emitAll(when (loadingState) {
            is LoadingError -> ValueFlow(loadingState, 9)
            is LoadingFailure -> ValueFlow(loadingState, 9)
            is LoadingSuccess -> {
                val details = loadingState.value
                // A null value gives a null id, which is still passed on. Any non-null value that
                // is not a FavoriteSearchDetails throws ClassCastException here.
                val id = (details as FavoriteSearchDetails?)?.id

                NetworkFlows.requestFlow(
                    NoOpFavoriteSearchRequest(),
                    DeleteFavoriteObjectRequest(
                        observer.repository.apiSource,
                        id
                    ),
                )
            }
        })
    }
}
