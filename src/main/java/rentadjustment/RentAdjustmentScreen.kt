package rentadjustment

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.brinolia.wl.R
import info.InfoScreen
import navigationevent.Navigator

/** Reads whether the rent adjustment was already done; the button leads back. */
class RentAdjustmentViewModel(savedStateHandle: SavedStateHandle, val navigator: Navigator) : ViewModel() {
    val isRentAdjustmentDone: Boolean = savedStateHandle.get<Boolean>("isRentAdjustmentDone") ?: false
}

/** Tells the tenant that the rent adjustment is done or still in progress. */
@Composable
fun RentAdjustmentScreen(viewModel: RentAdjustmentViewModel? = null) {
    val vm = viewModel ?: hiltViewModel()
    val done = vm.isRentAdjustmentDone
    InfoScreen(
        stringResource(if (done) R.string.rent_adjustment_done_title else R.string.rent_adjustment_open_title),
        stringResource(if (done) R.string.rent_adjustment_done_text else R.string.rent_adjustment_open_text),
        stringResource(R.string.rent_adjustment_button),
        null,
        painterResource(R.drawable.illustration_info),
        vm.navigator::navigateBack,
        vm.navigator::navigateBack,
    )
}
