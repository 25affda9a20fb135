package de.brinolia.wl.ui.room.climate.edit.room.sensor.state

import kotlinx.coroutines.flow.FlowCollector
import sensorform.SensorFormFields
import sensorform.ValidatedSensorForm

/** Each sensor form becomes one [ValidatedSensorForm]: valid with a non-blank room name and a room type. */
class RoomClimateSensorState(private val downstream: FlowCollector<ValidatedSensorForm>) : FlowCollector<SensorFormFields> {
    override suspend fun emit(value: SensorFormFields) =
        downstream.emit(ValidatedSensorForm(value, value.roomName.isNotBlank() && value.roomType != null))
}
