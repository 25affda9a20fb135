package detailsstate

import de.brinolia.wl.functionality.common.entities.loading.LoadingError

/** What the rentable object details screen shows; after a booking, the summary (AppScreensKt.RentableObjectSummary). */
sealed interface DetailsState : objectsummary.UiState

/** No details yet: still loading, or loading failed. */
sealed interface DetailsPending : DetailsState

object DetailsLoading : DetailsPending

data class DetailsError(val error: LoadingError) : DetailsPending

/** Loaded [details]; [error] is a failed refresh shown over them. */
data class DetailsContent(
    val details: Any,
    val error: LoadingError? = null,
    val isRefreshing: Boolean = false,
) : DetailsState

/** A viewing booked for [date] at [location], as the thank-you summary shows it. */
data class DetailsBooked(val date: java.util.Date, val location: String) : DetailsState
