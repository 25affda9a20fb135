package de.brinolia.wl.ui.room.climate.sensor.information.state

import androidx.lifecycle.ViewModel
import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.functionality.room.climate.RoomClimateLoader
import kotlinx.coroutines.flow.MutableStateFlow

/** What the sensor information screen shows. */
interface SensorInformationState

object SensorInformationLoading : SensorInformationState

/** A sensor with the picture the screen shows. */
data class SensorInfo(val name: String, val imageUrl: String?)

data class SensorInformationLoaded(val sensor: SensorInfo) : SensorInformationState

/** The sensor information screen's view model: the links of its texts are checked by [linkRepository]. */
class SensorInformationViewModel(val linkRepository: RoomClimateLoader) : ViewModel() {
    /** The outcome of the last link opened: the checked address, or why it cannot be opened. */
    val link = MutableStateFlow<LoadingState3?>(null)
    val sensorInformationUseCase: RoomClimateLoader get() = linkRepository
}

/** Takes the outcome of opening a sensor document link. */
class SensorInformationFlowHandler(private val state: SensorInformationViewModel, continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        state.link.value = value as LoadingState3?
    }
}
