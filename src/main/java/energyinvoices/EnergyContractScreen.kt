package energyinvoices

import androidx.compose.runtime.s_2
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyViewModel

/** The energy contract screen with its invoices, composed on the current composer. */
fun EnergyContractScreen(viewModel: EnergyViewModel?) =
    app.ui.compose3.EnergyContractScreen(viewModel, s_2.current(), 0)
