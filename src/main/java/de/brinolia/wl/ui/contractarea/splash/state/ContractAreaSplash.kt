package de.brinolia.wl.ui.contractarea.splash.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import contracts.ContractRequest
import contracts.PushStatus
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.picker.PickerLoader
import de.brinolia.wl.ui.former.renter.FormerRenterStartScreenDestination
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import de.brinolia.wl.ui.common.ScreenAction
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator

/** Why the contract area's splash screen is shown: entering the area or switching contract. */
enum class SplashAction { ENTER_AREA, SWITCH_CONTRACT }

typealias ContractAreaSplashMode = SplashAction

/** What the splash screen shows: its mode and the latest contract selection. */
class SplashState(val mode: SplashAction) {
    val selection = MutableStateFlow<Any?>(null)
}

/** Keeps the splash state's selection up to date with each picker change. */
class UpdateSplashState(private val state: SplashState, continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(selection: Any?) {
        state.selection.value = selection
    }
}

/** Route of the contract area's start, which the splash screen leads to. */
const val CONTRACT_AREA_START_ROUTE = "contract_area_start_screen"

/**
 * The contract area's splash ("mode"): once confirmed, [finishEvent] opens the area at the home of
 * the selected contract, the former renter's for a terminated one (as the tab bar's renter state).
 */
class SplashViewModel(
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    private val contracts: PickerLoader,
) : ViewModel() {
    val state = SplashState(savedStateHandle.get<SplashAction>("mode") ?: SplashAction.ENTER_AREA)
    val isConfirmed = MutableStateFlow(false)
    val finishEvent = ScreenAction {
        viewModelScope.launch {
            val selected = PickerLoader.contracts(contracts).first { it !is LoadingFailure }
            val former = ((selected as? LoadingSuccess)?.value as? ContractRequest)?.contract?.status == PushStatus.TERMINATED
            navigator.navigate(if (former) FormerRenterStartScreenDestination.route else CONTRACT_AREA_START_ROUTE) {
                popUpTo(0) { inclusive = true }
            }
        }
    }
}
