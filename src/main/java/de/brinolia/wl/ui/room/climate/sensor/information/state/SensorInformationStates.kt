package de.brinolia.wl.ui.room.climate.sensor.information.state

import de.brinolia.wl.functionality.common.entities.loading.LoadingState3

/** What the sensor information screen shows. */
interface SensorInformationState

object SensorInformationLoading : SensorInformationState

/** A sensor with the picture the screen shows. */
data class SensorInfo(val name: String, val imageUrl: String?)

data class SensorInformationLoaded(val sensor: SensorInfo) : SensorInformationState

/** Takes the outcome of opening a sensor document link. */
class SensorInformationFlowHandler(private val state: SensorInformationState, continuation: Any?) : suspend (Any?) -> Unit {
    var last: LoadingState3? = null
        private set

    override suspend fun invoke(value: Any?) {
        last = value as LoadingState3?
    }
}
