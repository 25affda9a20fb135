package de.brinolia.wl.ui.contractarea.start

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.lambdas.ScreenLambda
import app.ui.compose3.ComposeHelpers
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import de.brinolia.wl.ui.ContractAreaGraph
import de.brinolia.wl.ui.contractarea.contractheader.state.CONTRACT_PICKER_ROUTE
import de.brinolia.wl.ui.contractarea.contractheader.state.ContractHeaderState
import de.brinolia.wl.ui.contractarea.start.state.ContractAreaStartState
import de.brinolia.wl.ui.contractarea.start.state.ContractStartViewModel
import de.brinolia.wl.ui.contractarea.start.state.StartIdle
import navtarget.ContractConclusionWelcome
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.ui.contract.offers.ScreenActionReference
import info.uiButton
import info.uiNode

/**
 * The start tab of the contract area: the selected contract (changing it opens the picker), the
 * contract header card (a tap opens the picker too, with more than one contract), the contract's
 * additional agreements, its contract conclusion and the menu.
 */
object ContractAreaStartScreenDestination : DirectionDestinationSpec {
    override val route: String = "contract_area_start_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<ContractStartViewModel>()
        val header = hiltViewModel<ContractHeaderState>()
        val state = viewModel.state.collectAsState().value
        val headerState = header.headerState.collectAsState().value
        val hasConclusion = viewModel.hasProspectCollection.collectAsState().value
        uiNode("Screen", info = mapOf("route" to route)) {
            ComposeHelpers.StartScreen(
                ContractAreaStartState.of(state),
                { viewModel.navigator.navigate(CONTRACT_PICKER_ROUTE) },
                { viewModel.refreshEvent.trigger() },
                { visible -> if (visible) viewModel.navigator.navigate(ContractAreaGraph.moreTab) },
                s_2.current(),
                0,
            )
            ScreenLambda(headerState, Modifier, R.drawable.icon_contract_grey, 1).invoke(s_2.current(), 0)
            val openAgreements = ScreenActionReference(0, header, ContractHeaderState::class.java, "onAdditionalAgreementsClick", "onAdditionalAgreementsClick()V", 0, 23)
            uiButton(stringResource(R.string.additional_agreements_title), openAgreements, kind = "TextButton")
            // The selected contract's open conclusion: its welcome leads to the collection steps.
            (state as? StartIdle)?.contract?.takeIf { hasConclusion }?.let { contract ->
                uiButton(stringResource(R.string.conclusion_scaffold_title), { viewModel.navigator.navigate(ContractConclusionWelcome(contract.contractNumber)) }, kind = "TextButton")
            }
        }
    }
}

/** The contract area's start, to pop the back stack up to. */
val ContractAreaStart: DirectionDestinationSpec get() = ContractAreaStartScreenDestination
