/*
 * Defines the navigation destination for the energy meter reading screen. It uses the same two
 * required path arguments and the same EnergyContractState as the invoices destination. The
 * route's placeholders, the navArgument names and the keys read in argsFrom must match exactly.
 * argsFrom turns the Bundle back into typed state and throws when either value is missing.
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
import de.brinolia.wl.ui.contractarea.contracts.energy.EnergyMeterReadingContent
import navtypes.energyTypeNavType

object EnergyMeterReadingDestination : Destination<EnergyContractState> {

    /**
     * Evaluates to energy_meter_reading_screen/{energyContractId}/{energyContractType}. It is
     * computed once, at object initialization, from the screenName getter.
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
        get() = "energy_meter_reading_screen"

    @Composable
    override fun DestinationScope<EnergyContractState>.Content() {
        // Passes the route template string, with its placeholders unfilled, rather than the
        // argument values.
        EnergyMeterReadingContent(route)
    }

    override fun argsFrom(bundle: Bundle?): EnergyContractState {
        val energyContractId = (if (bundle != null) i0_2.j.a("energyContractId", bundle) else null) as String?
            ?: throw RuntimeException("'energyContractId' argument is mandatory, but was not present!")
        // Decoded through energyTypeNavType, the same NavType declared for this argument above, so
        // encoding and decoding stay consistent.
        val energyContractType = (if (bundle != null) energyTypeNavType.read("energyContractType", bundle) else null) as EnergyType?
            ?: throw RuntimeException("'energyContractType' argument is mandatory, but was not present!")
        return EnergyContractState(energyContractId, energyContractType)
    }
}
