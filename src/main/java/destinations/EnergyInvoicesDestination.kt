/*
 * Defines the navigation destination for the energy invoices screen. It declares a route with two
 * required path segments and their argument types. argsFrom rebuilds an EnergyContractState from
 * the navigation Bundle. The placeholder names in the route, the navArgument names and the Bundle
 * keys in argsFrom must stay identical.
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
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyContractState
import energy.EnergyType
import energyinvoices.EnergyContractScreen
import navtypes.energyTypeNavType

object EnergyInvoicesDestination : Destination<EnergyContractState> {

    /**
     * Initialized once together with the object. screenName is a getter that returns a literal, so
     * it can already be used here. The result is
     * energy_invoices_screen/{energyContractId}/{energyContractType}.
     */
    override val route: String =
        screenName + "/{energyContractId}/{energyContractType}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(name = "energyContractId") {
                type = NavType.StringType
                nullable = false
            },
            navArgument(name = "energyContractType") {
                type = energyTypeNavType
                nullable = false
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val style: DestinationStyle
        get() = DestinationStyle.Default

    override val screenName: String
        get() = "energy_invoices_screen"

    @Composable
    override fun DestinationScope<EnergyContractState>.Content() {
        EnergyContractScreen(null)
    }

    override fun argsFrom(bundle: Bundle?): EnergyContractState {
        // A null bundle or a missing key falls through to the elvis throw, so both values must be
        // present before the state is built.
        val energyContractId = (if (bundle != null) i0_2.j.a("energyContractId", bundle) else null) as String?
            ?: throw RuntimeException("'energyContractId' argument is mandatory, but was not present!")
        val energyContractType = (if (bundle != null) energyTypeNavType.read("energyContractType", bundle) else null) as EnergyType?
            ?: throw RuntimeException("'energyContractType' argument is mandatory, but was not present!")
        return EnergyContractState(energyContractId, energyContractType)
    }
}
