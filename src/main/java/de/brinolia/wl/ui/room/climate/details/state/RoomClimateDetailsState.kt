package de.brinolia.wl.ui.room.climate.details.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.ui.document.upload.state.ProfileDataSyncLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import de.brinolia.wl.functionality.common.entities.loading.LoadingState3
import de.brinolia.wl.functionality.room.climate.RoomClimateLoader
import de.brinolia.wl.ui.room.climate.consent.state.Loader
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator

/** The climate details of one room: the tab shown, a reload, and the sensor edit of the room. */
class RoomClimateDetailsState(
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    val linkRepository: RoomClimateLoader,
) : ViewModel() {
    data class Args(val roomId: String)

    val args = Args(savedStateHandle.get<String>("roomId") ?: throw RuntimeException("'roomId' argument is mandatory, but was not present!"))

    /** The id the details flow loads the room's climate for: the room's. */
    data class Arguments(val erId: String)

    val arguments = Arguments(args.roomId)
    val roomClimateUseCase: RoomClimateLoader get() = linkRepository
    val selectedTab = MutableStateFlow<Any?>(null)
    val details = MutableStateFlow<LoadingState3?>(null)

    /** Loads the room's climate (ProfileDataSyncLambda 17). */
    val detailsLoader = Loader {
        details.value = null
        viewModelScope.launch { (ProfileDataSyncLambda(this@RoomClimateDetailsState, 17).invoke() as Flow<*>).collect { details.value = it as LoadingState3? } }
    }

    init {
        detailsLoader.load()
    }
}

/** Takes the outcome of opening a details link. */
class GetDetailsFlowHandler(private val state: RoomClimateDetailsState, continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        state.details.value = value as LoadingState3?
    }
}
