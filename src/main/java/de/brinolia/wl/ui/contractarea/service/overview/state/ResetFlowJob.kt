/*
 * Passes null to the ContractOverviewViewModel's confirmationDialog through its m member.
 */
package de.brinolia.wl.ui.contractarea.service.overview.state

class ResetFlowJob(private val viewModel: ContractOverviewViewModel) {

    suspend operator fun invoke() {
        with(viewModel) {
            confirmationDialog.m(null)
        }
    }
}
