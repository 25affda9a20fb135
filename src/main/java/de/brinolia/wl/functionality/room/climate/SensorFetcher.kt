package de.brinolia.wl.functionality.room.climate

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Transform from the selected contract to the edit data (room types) of one room's sensor. */
class SensorFetcher(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val useCase: RoomClimateLoader,
    private val roomId: String?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, contractState: Any?) {
        collector.emitForContract(contractState) { contractId ->
            useCase.dataSource.editRoomData(contractId, roomId.orEmpty())
        }
    }
}
