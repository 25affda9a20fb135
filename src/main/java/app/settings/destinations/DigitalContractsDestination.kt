/*
 * Registers the settings_digital_contracts_screen route as a destination with one mandatory
 * argument, isSettings, declared through NavArgumentConfigurer(0). decodeArguments reads that
 * argument from the bundle into a ProfileDataState, and Content renders DigitalContractsScreen
 * with the scope's navController.
 */
package app.settings.destinations

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.e_2
import de.brinolia.wl.ui.settings.state.ProfileDataState
import digitalcontracts.DigitalContractsScreen
import text.Strings

object DigitalContractsDestination : ScreenDestination {
    override val route = Strings.concat("settings_digital_contracts_screen", "/{isSettings}")

    override val routeName = "settings_digital_contracts_screen"

    override val arguments get() = listOf(navArgument("isSettings", NavArgumentConfigurer(0)))

    override val deepLinks get() = emptyList<NavDeepLink>()

    override val type get() = com.ramcosta.composedestinations.spec.c_2.a

    override fun Content(scope: e_2, composer: Composer) {
        composer.W(803003909)
        DigitalContractsScreen(scope.navController, composer, 0)
        composer.q(false)
    }

    override fun decodeArguments(bundle: Bundle?): Any {
        val boolType = U5.a_2.m
        // A null bundle and a bundle without the key both end as null and throw below, while a
        // value that is not a Boolean fails the cast. With isSettings=true, the result is
        // ProfileDataState(true).
        val navArgumentName = (if (bundle != null) boolType.a("isSettings", bundle) else null) as Boolean?
        if (navArgumentName == null) {
            throw RuntimeException("'isSettings' argument is mandatory, but was not present!")
        }
        return ProfileDataState(navArgumentName)
    }
}
