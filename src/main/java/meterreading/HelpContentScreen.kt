package meterreading

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyReadingViewModel
import info.uiButton
import info.uiNode
import meterloading.MeterLoading

/** The energy meter reading screen: back, and the meter's placeholder until its reading is loaded. */
@Composable
fun HelpContentScreen(viewModel: EnergyReadingViewModel?) {
    val vm = viewModel ?: hiltViewModel<EnergyReadingViewModel>()
    uiNode("Column") {
        uiButton(null, { vm.navigator.navigateBack() }, kind = "NavigationIcon")
        MeterLoading.show(null, null, 0)
    }
}
