/*
 * Registers the settings_digital_contracts_success_screen route as a destination with one
 * mandatory argument, isNavigatedFromSettings, declared through NavArgumentConfigurer(1) and
 * decoded into a ProfileErrorState. Content renders SettingsScreen with null and does not use the
 * scope.
 */
package app.settings.destinations

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.e_2
import de.brinolia.wl.ui.settings.state.ProfileErrorState
import digitalcontractssuccess.SettingsScreen
import text.Strings

object DigitalContractsSuccessDestination : ScreenDestination {

    override val route = Strings.concat("settings_digital_contracts_success_screen", "/{isNavigatedFromSettings}")

    override val routeName = "settings_digital_contracts_success_screen"

    override val arguments get() = listOf(navArgument("isNavigatedFromSettings", NavArgumentConfigurer(1)))

    override val deepLinks get() = emptyList<NavDeepLink>()

    override val type get() = com.ramcosta.composedestinations.spec.c_2.a

    override fun Content(scope: e_2, composer: Composer) {
        composer.W(-1190162211)
        SettingsScreen(null, composer, 0)
        composer.q(false)
    }

    override fun decodeArguments(bundle: Bundle?): Any {
        val boolType = U5.a_2.m
        // The type object that NavArgumentConfigurer(1) sets on the argument is the same one read
        // here, so declaration and decoding stay in step. A missing bundle or key throws below,
        // and false yields ProfileErrorState(false).
        val navArgumentName = (if (bundle != null) boolType.a("isNavigatedFromSettings", bundle) else null) as Boolean?
        if (navArgumentName == null) {
            throw RuntimeException("'isNavigatedFromSettings' argument is mandatory, but was not present!")
        }
        return ProfileErrorState(navArgumentName)
    }
}
