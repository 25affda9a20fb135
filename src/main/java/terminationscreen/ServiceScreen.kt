package terminationscreen

import androidx.compose.ui.node.emitNode

/** The confirmation shown once a termination was sent. */
fun ServiceScreen(viewModel: Any?) {
    emitNode(null, "TerminationConfirmationScreen", info = mapOf("viewModel" to viewModel))
}
