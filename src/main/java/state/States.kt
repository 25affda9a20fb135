package state

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import form.RequestListItem
import process.RegistrationProcess
import requestcatalog.RequestCatalogType

/** The registration process a code is generated for. */
data class GenerateCodeState(val registrationProcess: RegistrationProcess)

/** The request catalogue a service request form is built from. */
data class RequestCatalog(val type: RequestCatalogType)

/**
 * The service request form as last published: its rows, whether the generic error shows, and the
 * reason of a failed submit.
 */
data class RequestUpdate(
    val requestCatalogType: RequestCatalogType?,
    val items: List<RequestListItem>,
    val showUiError: Boolean = false,
    val errorIndicationReason: ErrorReason? = null,
) {
    companion object {
        /** Before the first event: no catalogue, no rows. */
        val Initial = RequestUpdate(null, emptyList())
    }
}
