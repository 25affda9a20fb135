package de.brinolia.wl.ui.room.climate.edit.room.sensor.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import destinations.SensorSetupDestination
import de.brinolia.wl.ui.document.upload.state.ProfileDataSyncLambda
import de.brinolia.wl.ui.registration.state.StateLambda
import domain.RoomTypeData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sensorform.RoomType
import sensorform.SensorFormFields
import sensorform.ValidatedSensorForm
import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.room.climate.RoomClimateLoader
import de.brinolia.wl.ui.room.climate.consent.state.Loader
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator

/** Whether the room sensor screen shows its refresh indicator. */
sealed interface RoomSensorState

object RoomSensorTrue : RoomSensorState

object RoomSensorFalse : RoomSensorState

/** The loaded form: the [headline], the room types to choose from and what the user entered. */
data class RoomSensorDefault(
    val isRefreshing: Boolean,
    val headline: String? = null,
    val roomTypes: List<RoomType> = emptyList(),
    val form: SensorEditFormState = SensorEditFormState(),
) : RoomSensorState {
    val canSave: Boolean get() = form.roomName.isNotBlank() && form.roomTypeId != null
}

/** The sensor being assigned to a room. */
data class EditedSensor(val id: String, val isActive: Boolean)

/** The sensor's room form: the room name and type the user entered. */
data class SensorEditFormState(val roomName: String = "", val roomTypeId: String? = null)

/** Assigning a sensor to a room: loads the sensor and the room types, then saves the form. */
class SensorEditState(
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    val repository: RoomClimateLoader,
) : ViewModel() {
    val sensor = EditedSensor(savedStateHandle.get<String>("roomId") ?: "", savedStateHandle.get<Boolean>("isActive") ?: true)

    /** The id the edit data is loaded for: the sensor's, which the api takes as the room's. */
    data class Arguments(val erId: String)

    val arguments = Arguments(sensor.id)
    val sensorUseCase: RoomClimateLoader get() = repository
    val form = MutableStateFlow(SensorEditFormState())
    val sensorState = MutableStateFlow<LoadingState3?>(null)
    val roomState = MutableStateFlow<LoadingState3?>(null)
    val saveState = MutableStateFlow<LoadingState3?>(null)
    /** Loads the room types of the sensor's room (ProfileDataSyncLambda 18). */
    val sensorLoader = Loader {
        viewModelScope.launch { (ProfileDataSyncLambda(this@SensorEditState, 18).invoke() as Flow<*>).collect {} }
    }
    val roomLoader = Loader { roomState.value = null }

    /** Sends the form, validated, with StateLambda 4; the outcome opens the result screen. */
    val saveAction = SensorEditAction {
        val fields = form.value
        val type = ((sensorState.value as? LoadingSuccess<*>)?.value as? RoomTypeData)?.roomTypes
            ?.filterIsInstance<RoomType>()?.firstOrNull { it.id == fields.roomTypeId }
        val validated = ValidatedSensorForm(SensorFormFields(fields.roomName, type), fields.roomName.isNotBlank() && type != null)
        viewModelScope.launch { (StateLambda(this@SensorEditState, 4).invoke(validated) as Flow<*>).collect {} }
    }

    init {
        sensorLoader.load()
    }

    fun onRoomNameChange(name: Any?) = form.update { it.copy(roomName = name?.toString().orEmpty()) }

    fun onRoomTypeSelect(type: Any?) = form.update { it.copy(roomTypeId = (type as RoomType).id) }
}

/** Takes the loaded sensor. */
class SensorEditCollector(private val state: SensorEditState, continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        state.sensorState.value = value as LoadingState3?
        val current = ((value as? LoadingSuccess<*>)?.value as? RoomTypeData)?.currentRoom as? RoomType
        if (current != null && state.form.value.roomTypeId == null) state.form.update { it.copy(roomTypeId = current.id) }
    }
}

/** Takes the outcome of saving; on success the result screen opens. */
class DetailsFlowHandler(private val state: SensorEditState, continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        state.saveState.value = value as LoadingState3?
        if (value is LoadingState3) {
            state.navigator.navigate("edit_room_sensor_result_screen/${value is LoadingSuccess<*>}")
        }
    }
}

/** A button action of the sensor edit screen. */
fun interface SensorEditAction {
    fun run()
}

/**
 * The result screen after a sensor was saved: back and its button both lead to the sensor list, in
 * place of the sensor edit and this screen (the list it was opened from, if so, is shown again).
 */
class EditRoomSensorResultViewModel(val navigator: Navigator, savedStateHandle: SavedStateHandle) : ViewModel() {
    data class Arguments(val isSuccess: Boolean)

    val arguments = Arguments(savedStateHandle.get<Boolean>("isSuccess") ?: false)

    fun onNavigateToRoomsSensorListScreen() =
        navigator.navigate("rooms_sensor_list_data_screen?isNavigatedFromOnboardingScreen=false") {
            popUpTo(SensorSetupDestination.route) { inclusive = true }
            launchSingleTop = true
        }
}
