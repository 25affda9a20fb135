/*
 * Adapts contract loading states into favorite-search details. Only a LoadingSuccess whose data
 * has a non-null id is forwarded, wrapped in a new FavoriteSearchDetails. Loading and failed
 * states, and states with null data, are dropped silently.
 */
package de.brinolia.wl.ui.contractarea.service.overview.state

import J9.FavoriteSearchDetails
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import kotlinx.coroutines.flow.FlowCollector

class ErrorReasonMapper(
    private val downstream: FlowCollector<FavoriteSearchDetails>
) : FlowCollector<LoadingState<FavoriteSearchDetails?>> {
    override suspend fun emit(value: LoadingState<FavoriteSearchDetails?>) {
        val favoriteSearch = (if (value is LoadingSuccess) value.data else null)?.id?.let { FavoriteSearchDetails(it) }
        if (favoriteSearch != null) downstream.emit(favoriteSearch)
    }
}
