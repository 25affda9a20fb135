package sensorform

/** A room type a sensor can be placed in. */
data class RoomType(val id: String, val name: String)

/** The inputs of the sensor edit form. */
data class SensorFormFields(val roomName: String, val roomType: RoomType?)

/** The sensor edit form once checked; [isValid] when it may be sent. */
data class ValidatedSensorForm(val fields: SensorFormFields, val isValid: Boolean)
