/*
 * Builds the opt-in settings screen from an OptinSettingsState and forwards the general settings
 * screen to app.ui.compose3.SettingsScreen. The opt-in screen collects the optins and loading
 * flows and draws a switch for each opt-in. Every toggle goes back to the state with its opt-in.
 * Back and save each call a method on the same state. A LoadingError's reason feeds the frame's
 * error UI.
 */
package settingsscreens

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.helpers2.ComposeHelpers
import de.brinolia.wl.R
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.ui.room.climate.onboarding.OnboardingCallbacks
import de.brinolia.wl.ui.settings.state.OptinSettingsState
import de.brinolia.wl.ui.settings.state.SettingsViewModel
import info.uiButton
import info.uiNode
import info.uiText
import scaffold.ScreenFrame
import scaffold.rememberErrorUiState

/** The opt-ins of the settings: a switch each, save and back. */
fun OnboardingRoute(viewModel: OptinSettingsState?, composer: Any?, changed: Int) {
    // A state passed in is used as given. Hilt supplies one only when it is null.
    val state = viewModel ?: hiltViewModel<OptinSettingsState>()
    val optins = state.optins.collectAsState().value
    // Built from state, the method name and its JVM signature, naming navigateBack() on state. It
    // serves as the back button's click.
    val back = OnboardingCallbacks(0, state, OptinSettingsState::class.java, "navigateBack", "navigateBack()V", 0, 21)
    val save = OnboardingCallbacks(0, state, OptinSettingsState::class.java, "save", "save()V", 0, 22)
    // Only a LoadingError yields a reason. Any other loading value passes null.
    ScreenFrame(
        errorState = rememberErrorUiState((state.loading.collectAsState().value as? LoadingError)?.reason),
        topBar = {
            uiButton(stringResource(R.string.app2_back), back, kind = "NavigationIcon")
            uiText(stringResource(R.string.settings_entry_fourth))
        },
        content = {
            uiNode("Column") {
                // Each switch shows optin.checked from the collected list, so a toggle appears
                // only after the state emits updated optins.
                optins.forEach { optin ->
                    ComposeHelpers.SettingsSwitchItem(Modifier, optin.checked, optin.title.orEmpty(), optin.description) { checked ->
                        state.onCheckedChange(optin, checked)
                    }
                }
                uiButton(stringResource(R.string.general_save), save)
            }
        },
    )
}

/** The settings screen. */
fun SettingsRoute(viewModel: SettingsViewModel?, composer: Any?, changed: Int) =
    app.ui.compose3.SettingsScreen(viewModel, composer as o_2?, changed)
