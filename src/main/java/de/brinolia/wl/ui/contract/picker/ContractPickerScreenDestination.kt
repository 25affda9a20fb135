/*
 * Registers the contract picker as a navigation destination under the contract picker route. It
 * shows ContractPickerScreen inside a screen node tagged with that route.
 */
package de.brinolia.wl.ui.contract.picker

import app.ui.screens2.ContractPickerScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.ui.contractarea.contractheader.state.CONTRACT_PICKER_ROUTE
import info.uiNode

/** The contract picker that the contract header opens. */
object ContractPickerScreenDestination : DirectionDestinationSpec {
    /**
     * The route constant is defined in the contract header's state package, so changing it there
     * also changes this destination's route.
     */
    override val route: String = CONTRACT_PICKER_ROUTE

    override fun DestinationScope<Unit>.Content() {
        uiNode("Screen", info = mapOf("route" to route)) {
            ContractPickerScreen()
        }
    }
}
