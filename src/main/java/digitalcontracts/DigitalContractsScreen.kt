package digitalcontracts

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import de.brinolia.wl.R
import info.uiButton
import info.uiText
import scaffold.ScreenFrame

/**
 * The screen where the user chooses to receive contracts digitally: its title and back. The first
 * commit has no content for it.
 */
fun DigitalContractsScreen(navController: NavController, composer: Composer?, changed: Int) {
    ScreenFrame(
        topBar = {
            uiButton(stringResource(R.string.app2_back), { navController.popBackStack() }, kind = "NavigationIcon")
            uiText(stringResource(R.string.settings_entry_first))
        },
        content = {},
    )
}
