package de.brinolia.wl.ui.contractarea.start

import androidx.compose.runtime.o_2
import app.ui.compose3.MeterReadingScreen
import app.ui.compose3.SettingsScreen
import app.ui.util.DistrictRoute
import de.brinolia.wl.ui.district.state.DistrictViewModel
import de.brinolia.wl.ui.former.renter.meter.reading.state.MeterReadingViewModel
import de.brinolia.wl.ui.settings.state.SettingsViewModel

/** Composes a screen again with the same view model: [variant] 9 meter reading, 23 settings. */
class ScreenStateRestartLambda(val changed: Int, val variant: Int, val viewModel: Any?) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, force: Int) = when (variant) {
        9 -> MeterReadingScreen(viewModel as MeterReadingViewModel?, composer, changed or 1)
        else -> SettingsScreen(viewModel as SettingsViewModel?, composer, changed or 1)
    }
}

/** Composes the district route again with the same view model ([variant] 3). */
class StartRestart(val changed: Int, val variant: Int, val viewModel: Any?) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, force: Int) = DistrictRoute(viewModel as DistrictViewModel?, composer, changed or 1)
}
