/*
 * Serves as the afterSuccess callback of ContractFinalViewModel's loader. On a LoadingSuccess it
 * navigates through the owner's navigator to the idle state, and it ignores every other loading
 * state.
 */
package de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state

import ui.state.IdleState
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import wl.ui.composables.NavigationHelper

class SubmitResultCollector(private val owner: ContractFinalViewModel) : suspend (LoadingState<*>) -> Unit {

    override suspend fun invoke(state: LoadingState<*>) {
        if (state is LoadingSuccess) {
            NavigationHelper.navigate(owner.navigator, IdleState.INSTANCE)
        }
    }
}
