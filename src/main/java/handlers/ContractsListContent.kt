package handlers

import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractsLoaded
import info.uiButton
import info.uiNode

/**
 * The contracts list inside the pull-to-refresh box: the rental contract, then the gas and the
 * electricity contracts, each a row that opens it. Only a loaded state has rows.
 */
class ContractsListContent(
    val state: Any?,
    val onRentalContractClick: () -> Unit,
    val onGasContractClick: Function1<*, *>,
    val onElectricityContractClick: Function1<*, *>,
    val kind: Int,
) : Function0<Unit>, Function1<Any?, Unit> {
    override fun invoke(scope: Any?) = invoke()

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val loaded = state as? ContractsLoaded ?: return
        uiNode("Column") {
            loaded.rentalContract?.let { uiButton(it.toString(), onRentalContractClick, kind = "ListItem") }
            for (contract in loaded.gasContracts) uiButton(contract.toString(), { (onGasContractClick as (Any?) -> Any?)(contract) }, kind = "ListItem")
            for (contract in loaded.electricityContracts) {
                uiButton(contract.toString(), { (onElectricityContractClick as (Any?) -> Any?)(contract) }, kind = "ListItem")
            }
        }
    }
}
