/*
 * Emits into the collector whatever NetworkFlows.fetchMapped yields for a lambda that requests
 * flat data by contractId, plus the mapper to ApartmentClimateData; the request runs only when
 * fetchMapped invokes that lambda.
 */
package de.brinolia.wl.functionality.room.climate.data.room.climate.api

import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Fetches the apartment-level climate screen and maps it to [ApartmentClimateData]. */
internal suspend fun FlowCollector<Any?>.emitApartmentClimate(api: RoomClimateApi2, contractId: String) {
    emitAll(
        NetworkFlows.fetchMapped(
            { it.toApartmentClimateData() },
            { api.getFlatData(contractId) },
        ),
    )
}
