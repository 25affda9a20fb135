package digitalcontractssuccess

import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import de.brinolia.wl.ui.settings.state.SettingsViewModel

/** After the digital contracts choice the user is back on the settings screen. */
fun SettingsScreen(viewModel: SettingsViewModel?, composer: Composer?, changed: Int) =
    app.ui.compose3.SettingsScreen(viewModel, composer as o_2?, changed)
