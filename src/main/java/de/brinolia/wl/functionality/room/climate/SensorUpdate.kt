package de.brinolia.wl.functionality.room.climate

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transform from the selected contract to saving a sensor's room: the sensor's id addresses the
 * room, the new name and room type and the unchanged active flag go in the body.
 */
class SensorUpdate(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val repository: RoomClimateLoader,
    private val sensorId: String,
    private val roomName: String,
    private val roomTypeId: String,
    private val isActive: Boolean,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, contractState: Any?) {
        collector.emitForContract(contractState) { contractId ->
            repository.dataSource.submitRoomSensorData(contractId, sensorId, roomName, roomTypeId, isActive)
        }
    }
}
