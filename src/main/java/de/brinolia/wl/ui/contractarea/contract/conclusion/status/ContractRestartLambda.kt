package de.brinolia.wl.ui.contractarea.contract.conclusion.status

import androidx.compose.runtime.o_2
import app.ui.compose3.EnergyContractScreen
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyViewModel

/** Composes the energy contract screen again with the same view model ([variant] 18). */
class ContractRestartLambda(val changed: Int, val variant: Int, val viewModel: Any?) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, force: Int) = EnergyContractScreen(viewModel as EnergyViewModel?, composer, changed or 1)
}
