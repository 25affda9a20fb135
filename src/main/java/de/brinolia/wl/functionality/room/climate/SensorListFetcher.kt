package de.brinolia.wl.functionality.room.climate

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Transform from the selected contract to the list of rooms with their sensors. */
class SensorListFetcher(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val useCase: RoomClimateLoader,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, contractState: Any?) {
        collector.emitForContract(contractState) { contractId -> useCase.dataSource.roomsList(contractId) }
    }
}
