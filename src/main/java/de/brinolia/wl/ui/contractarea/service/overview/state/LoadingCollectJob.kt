/*
 * Collects logout state from the ContractOverviewViewModel's repository and sends its navigator to
 * IdleState on every Success, ignoring other values. invoke suspends for as long as the flow runs.
 */
package de.brinolia.wl.ui.contractarea.service.overview.state

import de.brinolia.wl.functionality.common.entities.loading.Success
import wl.ui.composables.NavigationHelper
import ui.state.IdleState

class LoadingCollectJob(private val viewModel: ContractOverviewViewModel) {

    suspend operator fun invoke() {
        viewModel.repository.logoutRepository.observeLogoutState().collect {
            if (it is Success) {
                NavigationHelper.navigateTo(viewModel.navigator, IdleState.INSTANCE)
            }
        }
    }
}
