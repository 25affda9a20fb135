package notifications

import androidx.hilt.navigation.compose.hiltViewModel
import de.brinolia.wl.ui.settings.state.SettingsUpdateState

/** The notification settings screen, with the view model of the destination when none is given. */
fun ClimateOnboardingScreen(viewModel: SettingsUpdateState?, composer: Any?, changed: Int) =
    app.ui.screens2.ClimateOnboardingScreen(viewModel ?: hiltViewModel<SettingsUpdateState>())
