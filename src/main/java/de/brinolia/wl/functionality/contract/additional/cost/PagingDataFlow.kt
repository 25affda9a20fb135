package de.brinolia.wl.functionality.contract.additional.cost

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** The pages of search results a paged list collects. */
typealias PagingDataFlow = Flow<PagingData<Any>>
