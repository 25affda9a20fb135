/*
 * Serves as the afterSuccess callback of ContractFinishViewModel's loader. It navigates to the
 * detail state only for a LoadingSuccess and does nothing for any other loading state.
 */
package de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state

import ui.state.DetailState
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import wl.ui.composables.NavigationHelper
import navigator.Navigator

class FinishLoadedCollector(private val navigator: Navigator) : suspend (LoadingState<*>) -> Unit {

        override suspend fun invoke(state: LoadingState<*>){
            if(state is LoadingSuccess){
               NavigationHelper.navigate(navigator, DetailState.INSTANCE)
            }
        }
}
