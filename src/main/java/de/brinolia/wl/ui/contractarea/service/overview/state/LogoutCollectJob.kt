/*
 * Collects logout state from the ServiceOverviewViewModel's dependencies and sends its navigator
 * to IdleState on every Success, ignoring other values. The view model starts this from its init.
 */
package de.brinolia.wl.ui.contractarea.service.overview.state

import de.brinolia.wl.functionality.common.entities.loading.Success
import wl.ui.composables.NavigationHelper
import ui.state.IdleState

class LogoutCollectJob(private val viewModel: ServiceOverviewViewModel) {

    suspend operator fun invoke() {
        viewModel.dependencies.logoutRepository.observeLogoutState().collect {
            if (it is Success) {
                NavigationHelper.navigateTo(viewModel.navigator, IdleState.INSTANCE)
            }
        }
    }
}
