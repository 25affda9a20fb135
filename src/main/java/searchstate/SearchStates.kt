package searchstate

import de.brinolia.wl.functionality.common.entities.loading.LoadingError

/** What the apartment search screen shows. */
sealed interface ApartmentSearchState

object ApartmentSearchLoading : ApartmentSearchState

/** The search is set up; [isLoading] while results load, [error] a failed load shown over them. */
data class ApartmentSearchLoaded(
    val error: LoadingError? = null,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
) : ApartmentSearchState

typealias SearchLoaded = ApartmentSearchLoaded
