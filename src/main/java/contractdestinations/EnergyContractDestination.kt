package contractdestinations

import com.ramcosta.composedestinations.spec.Direction
import contactconclusion.RouteDirection
import energy.EnergyType

/** Detail screen of an energy contract (gas or electricity). */
object EnergyContractDestination : Direction {
    override val route: String = "energy_contract_screen/{contractId}/{energyType}"

    /** The route of the contract with [contractId] and [type]. */
    fun route(contractId: String, type: EnergyType): Direction =
        RouteDirection("energy_contract_screen/${android.net.Uri.encode(contractId)}/${type.name}")
}
