package de.brinolia.wl.ui.room.climate.onboarding.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.room.climate.RoomClimateLoader
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import de.brinolia.wl.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import navigationevent.Navigator
import pages.OnboardingPage

/** The room climate onboarding pager. */
sealed interface OnboardingScreenState

object OnboardingLoading : OnboardingScreenState

data class OnboardingScreenContent(val pages: List<OnboardingPage>, val currentPage: Int) : OnboardingScreenState

typealias OnboardingState = OnboardingScreenState
typealias RoomClimateOnboardingScreenState = OnboardingScreenState
typealias OnboardingContent = OnboardingScreenContent

/** A page of an onboarding flow shown as its own screen; [pageState] tells whether it is the last. */
data class PageState(val index: Int, val count: Int) {
    val isLast: Boolean get() = index >= count - 1
}

class OnboardingPageState(val navigator: Navigator, val pageState: PageState) : ViewModel()

/** An onboarding dialog that can be dismissed. */
class OnboardingActions(private val onDismiss: () -> Unit) {
    fun dismiss() = onDismiss()
}

/** The room climate onboarding: pages, next/skip/close, then the room climate screens. */
class RoomClimateOnboardingViewModel(val navigator: Navigator, private val repository: RoomClimateLoader? = null) : ViewModel() {
    private val pages = listOf(
        OnboardingPage(R.drawable.icon_climate_rating_2, R.string.room_climate_header, R.string.room_climate_values_header),
        OnboardingPage(R.drawable.icon_climate_rating_1, R.string.room_climate_humidity, R.string.room_climate_humidity_first_text),
    )
    private val mutableState = MutableStateFlow<OnboardingScreenState>(OnboardingScreenContent(pages, 0))
    val state: StateFlow<OnboardingScreenState> = mutableState.asStateFlow()

    fun onPageChange(page: Int) = mutableState.update { (it as? OnboardingScreenContent)?.copy(currentPage = page) ?: it }

    fun onNextPageClick(page: Int, count: Int) {
        if (page + 1 < count) onPageChange(page + 1) else onContinueClick()
    }

    fun onSkipPageClick() = onContinueClick()
    fun onCloseIconClick() = navigator.navigateBack()
    fun onNavIconClick() = navigator.navigateBack()
    /** Records that the onboarding was seen, then goes on to the sensors. */
    fun onContinueClick() {
        val loader = repository ?: return assignMeterplace()
        viewModelScope.launch {
            val contract = (loader.contractRepository.contracts.first() as? LoadingSuccess)?.value
            if (contract != null) loader.dataSource.markOnboardingSeen(contract.id).first()
            assignMeterplace()
        }
    }

    /** Leaves the onboarding for the sensor list, where the sensors are assigned to rooms. */
    fun assignMeterplace() = navigator.navigate("rooms_sensor_list_data_screen?isNavigatedFromOnboardingScreen=true")
}
