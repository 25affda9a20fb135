package de.brinolia.wl.ui.room.climate.rooms.sensor.list.data.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.ui.document.upload.state.ProfileDataSyncLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import roomdestinations.RoomClimateScreens
import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.functionality.room.climate.RoomClimateLoader
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator

/** The sensors of the apartment, once loaded. */
data class SensorListLoaded(val sensors: List<Any?>)

/** The sensor list screen: its loading state and the info dialog. */
class SensorListState(val navigator: Navigator, val sensorListUseCase: RoomClimateLoader) : ViewModel() {
    val isDialogShown = MutableStateFlow(false)
    val sensors = MutableStateFlow<LoadingState3?>(null)

    /** Loads the rooms with their sensors (ProfileDataSyncLambda 19). */
    fun onRefresh() {
        loading?.cancel()
        loading = viewModelScope.launch { (ProfileDataSyncLambda(this@SensorListState, 19).invoke() as Flow<*>).collect {} }
    }

    private var loading: Job? = null

    /** Opens the sensor edit of [roomId]. */
    fun onRoomClick(roomId: String) = navigator.navigate(RoomClimateScreens.buildRoute(4, roomId, true, false))
}

/** Takes each loading state of the sensor list. */
class SensorListCollector(private val state: SensorListState, continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        state.sensors.value = value as LoadingState3?
    }
}
