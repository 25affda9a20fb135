/*
 * Defines the navigation destination for the energy termination confirmation screen. Its single
 * optional description travels as a query parameter. argsFrom wraps whatever it finds under that
 * key, including null, into an EnergyTerminationConfirmationState and never throws.
 */
package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.i0_2
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyTerminationConfirmationState
import terminationconfirmation.HelpSuccessContentScreen

object EnergyTerminationConfirmationDestination : Destination<EnergyTerminationConfirmationState> {

    /**
     * The query-parameter form lets callers navigate to energy_termination_confirmation_screen
     * with no description at all.
     */
    override val route: String =
        screenName + "?description={description}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(name = "description") {
                type = NavType.StringType
                nullable = true
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    override val screenName: String
        get() = "energy_termination_confirmation_screen"

    @Composable
    override fun DestinationScope<EnergyTerminationConfirmationState>.Content() {
        HelpSuccessContentScreen(null)
    }

    override fun argsFrom(bundle: Bundle?): EnergyTerminationConfirmationState {
        // Unlike the other destinations here, a null bundle or an absent key is not an error; the
        // state simply receives null.
        return EnergyTerminationConfirmationState(
            (if (bundle != null) i0_2.j.a("description", bundle) else null) as String?
        )
    }
}
