package de.brinolia.wl.functionality.room.climate.data.room.climate.api

import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Fetches the overall room-climate area state and maps it to [AreaStateData]. */
internal suspend fun FlowCollector<Any?>.emitAreaState(api: RoomClimateApi2, contractId: String) {
    // Suspends until the fetch flow completes, forwarding each of its values downstream unchanged.
    emitAll(NetworkFlows.fetchMapped({ it.toAreaStateData() }, { api.getAreaState(contractId) }))
}
