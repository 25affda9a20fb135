package settingsscreens

import androidx.compose.runtime.o_2
import androidx.hilt.navigation.compose.hiltViewModel
import de.brinolia.wl.ui.room.climate.onboarding.state.RoomClimateOnboardingViewModel
import de.brinolia.wl.ui.settings.state.SettingsViewModel

/** The room climate onboarding, with the view model of the destination when none is given. */
fun OnboardingRoute(viewModel: RoomClimateOnboardingViewModel?, composer: Any?, changed: Int) =
    app.util.OnboardingRoute(viewModel ?: hiltViewModel<RoomClimateOnboardingViewModel>())

/** The settings screen. */
fun SettingsRoute(viewModel: SettingsViewModel?, composer: Any?, changed: Int) =
    app.ui.compose3.SettingsScreen(viewModel, composer as o_2?, changed)
