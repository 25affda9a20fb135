package terminationconfirmation

import androidx.compose.ui.node.emitNode

/** The confirmation shown once an energy contract termination was sent. */
fun HelpSuccessContentScreen(viewModel: Any?) {
    emitNode(null, "EnergyTerminationConfirmationScreen", info = mapOf("viewModel" to viewModel))
}
