package de.brinolia.wl.ui.room.climate.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.climate.tab.ClimateTabType
import climate.RoomWidget
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.room.climate.RoomClimateLoader
import de.brinolia.wl.ui.common.ScreenAction
import domain.ApartmentClimateData
import domain.AreaStateData
import domain.Period
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigationevent.Navigator

/**
 * The room climate overview of the selected contract: the area's state and, once consent is
 * given, the flat's climate per day with the measure its tiles show; its manual dialog, the room
 * filter, the meter place action and the way to a room's details.
 */
class RoomClimateViewModel(val navigator: Navigator, val repository: RoomClimateLoader) : ViewModel() {
    val showManualDialog = MutableStateFlow(false)
    val showFilter = MutableStateFlow(false)
    val filterAction = ScreenAction { showFilter.value = !showFilter.value }
    val meterplaceAction = ScreenAction {
        navigator.navigate("rooms_sensor_list_data_screen?isNavigatedFromOnboardingScreen=false")
    }

    val isLoading = MutableStateFlow(true)
    val area = MutableStateFlow<AreaStateData?>(null)

    /** The flat's climate; null while the area has no consent (the server refuses the data). */
    val climate = MutableStateFlow<ApartmentClimateData?>(null)
    val period = MutableStateFlow<Period?>(null)

    /** The measure the rooms' tiles show. */
    val selectedTab = MutableStateFlow(ClimateTabType.TEMPERATURE)

    fun onRefresh() {
        isLoading.value = true
        viewModelScope.launch {
            val contract = (repository.contractRepository.contracts.first() as? LoadingSuccess)?.value
            if (contract != null) {
                area.value = (repository.dataSource.areaState(contract.id).first() as? LoadingSuccess<*>)?.value as? AreaStateData
                val data = (repository.dataSource.apartmentClimate(contract.id).first() as? LoadingSuccess<*>)?.value as? ApartmentClimateData
                climate.value = data
                if (period.value == null) period.value = data?.days?.firstOrNull()?.period
            }
            isLoading.value = false
        }
    }

    fun onPeriodSelect(selected: Period) {
        period.value = selected
    }

    /** Switches to the other of the two tabs. */
    fun onSelectTab() = selectedTab.update { if (it == ClimateTabType.TEMPERATURE) ClimateTabType.HUMIDITY else ClimateTabType.TEMPERATURE }

    /** Opens the climate details of the [room]'s tile. */
    fun onRoomClick(room: RoomWidget) = navigator.navigate("room_climate_details_screen/${room.roomId}")
}
