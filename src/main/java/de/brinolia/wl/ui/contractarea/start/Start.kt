package de.brinolia.wl.ui.contractarea.start

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.start.state.ContractAreaStartState
import de.brinolia.wl.ui.contractarea.start.state.ContractStartViewModel
import de.brinolia.wl.ui.contractarea.start.state.StartOther
import info.uiNode
import info.uiText

/** The start tab of the contract area. */
object ContractAreaStartScreenDestination : DirectionDestinationSpec {
    override val route: String = "contract_area_start_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<ContractStartViewModel>()
        val state = viewModel.state.collectAsState().value
        val shown = ContractAreaStartState.of(state)
        uiNode("Screen", info = mapOf("route" to route)) {
            uiText(stringResource(R.string.uica_start_title))
            if (shown.isLoading) uiNode("Progress")
            uiText(shown.contractTitle)
            uiText((state as? StartOther)?.reason?.message)
        }
    }
}

/** The contract area's start, to pop the back stack up to. */
val ContractAreaStart: DirectionDestinationSpec get() = ContractAreaStartScreenDestination
