package servicerequests

import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R

/** A service request as its card shows it. */
data class DataItem(
    val id: String,
    val title: String,
    val createdAt: String? = null,
    val status: String? = null,
    /** Whose request it is, where the service overview groups them. */
    val kind: x8.DataItemKind? = null,
    /** The answers given with one's own request. */
    val answers: List<RequestAnswer>? = null,
    /** The sizes of the photos sent with it. */
    val photos: List<Int>? = null,
)

/** An answer of a request: the field's [label] and the [value] given. */
data class RequestAnswer(val label: String?, val value: String?)

/** How a contract row shows the rent: its payment progress, or only the amount. */
enum class RequestDisplayMode { PROGRESS, AMOUNT }

/** The steps a request or payment goes through, in order. */
enum class RequestProgress { RECEIVED, IN_PROGRESS, DONE }

data class ServiceRequestId(val value: String)

/** A request in the contract overview; clicking it opens its details. */
data class ServiceRequestItem(val id: String, val title: String)

/** The catalogue a new request is made from. */
typealias ServiceRequestType = requestcatalog.RequestCatalogType

/** The label of a request's [status] as the server names it (a [RequestProgress]). */
fun requestStatusLabel(status: String): String = when (status) {
    RequestProgress.RECEIVED.name -> stringResource(R.string.service_status_received)
    RequestProgress.IN_PROGRESS.name -> stringResource(R.string.service_status_in_progress)
    RequestProgress.DONE.name -> stringResource(R.string.service_status_done)
    else -> status
}
