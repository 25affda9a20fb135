/*
 * Turns each emitted badge count into a renter home state. The choice of state comes from the
 * contract status in the loading success it was created with.
 */
package de.brinolia.wl.ui.state

import badgecount.BadgeCounter
import contracts.ContractRequest
import contracts.PushStatus
import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import kotlinx.coroutines.flow.FlowCollector

class RenterStateFlow(
    val upstream: FlowCollector<Any>,
    val loading: LoadingState3
) : FlowCollector<BadgeCounter?> {

    override suspend fun emit(value: BadgeCounter?) {
        // A null count becomes a counter with all six values set to zero.
        val badgeCounter = value ?: BadgeCounter(0, 0, 0, 0, 0, 0)

        val state: RenterStateItem =
            when (((loading as LoadingSuccess).data as ContractRequest).contract.status) {
                PushStatus.TERMINATED -> FormerRenterState(badgeCounter)
                else -> RenterState(badgeCounter)
            }

        upstream.emit(state)
    }
}
