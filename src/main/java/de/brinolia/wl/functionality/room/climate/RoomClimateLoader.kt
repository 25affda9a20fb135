package de.brinolia.wl.functionality.room.climate

import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.room.climate.data.RoomClimateDataSource
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import java.net.URI

/**
 * What the room-climate screens work with: the remote source, the contracts (the area always
 * works on the selected contract) and the badge counter of the contract area.
 */
class RoomClimateLoader(
    val dataSource: RoomClimateDataSource,
    val contractRepository: RentalContractsRepository,
    val badgeCounterRepository: Any?,
) {
    /** The contract store whose state the submit actions wait for. */
    val store: RentalContractsRepository get() = contractRepository

    /**
     * Checks a link from the room-climate texts before it is opened: only absolute http and https
     * addresses are passed on.
     */
    fun resolveLink(url: String): LoadingState<String> {
        val scheme = runCatching { URI(url.trim()).scheme }.getOrNull()?.lowercase()
        return if (scheme == "http" || scheme == "https") {
            LoadingSuccess(url.trim())
        } else {
            LoadingError(ErrorReason("Cannot open link: $url"))
        }
    }
}
