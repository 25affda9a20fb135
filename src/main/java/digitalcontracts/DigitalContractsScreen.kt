package digitalcontracts

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode

/** The screen where the user chooses to receive contracts digitally. */
fun DigitalContractsScreen(viewModel: Any?, composer: Composer?, changed: Int) {
    emitNode(composer, "DigitalContracts", info = mapOf("viewModel" to viewModel))
}
