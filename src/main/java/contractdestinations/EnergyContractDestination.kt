package contractdestinations

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import contactconclusion.RouteDirection
import de.brinolia.wl.ui.contractarea.contracts.energy.EnergyContractContent
import de.brinolia.wl.ui.contractarea.contracts.energy.energyContractArgs
import de.brinolia.wl.ui.contractarea.contracts.energy.energyContractArguments
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyContractState
import energy.EnergyType

/** Detail screen of an energy contract (gas or electricity). */
object EnergyContractDestination : TypedDestinationSpec<EnergyContractState> {
    override val route: String = "energy_contract_screen/{energyContractId}/{energyContractType}"
    override val arguments: List<NamedNavArgument> get() = energyContractArguments
    override fun argsFrom(bundle: Bundle?): EnergyContractState = energyContractArgs(bundle)

    override fun DestinationScope<EnergyContractState>.Content() = EnergyContractContent(route)

    /** The route of the contract with [contractId] and [type]. */
    fun route(contractId: String, type: EnergyType): Direction =
        RouteDirection("energy_contract_screen/${android.net.Uri.encode(contractId)}/${type.name}")
}
