package de.brinolia.wl.ui.room.climate.state

import androidx.lifecycle.ViewModel
import de.brinolia.wl.ui.common.ScreenAction
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator

/** The room climate overview: its manual dialog, the room filter and the meter place action. */
class RoomClimateViewModel(val navigator: Navigator) : ViewModel() {
    val showManualDialog = MutableStateFlow(false)
    val showFilter = MutableStateFlow(false)
    val filterAction = ScreenAction { showFilter.value = !showFilter.value }
    val meterplaceAction = ScreenAction {
        navigator.navigate("rooms_sensor_list_data_screen?isNavigatedFromOnboardingScreen=false")
    }
}
