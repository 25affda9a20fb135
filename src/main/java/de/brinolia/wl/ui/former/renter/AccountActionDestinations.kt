package de.brinolia.wl.ui.former.renter

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.wrappers.ComposableLambdaWrapper
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.AgreementActionFunction
import de.brinolia.wl.ui.contractarea.contracts.compensation.claim.state.CompensationClaimState
import de.brinolia.wl.ui.former.renter.lawsuit.hints.state.LawsuitHintsState
import info.uiButton
import info.uiNode
import info.uiText
import kotlinx.coroutines.CoroutineScope
import navigation.callbacks.ReceiverActionFunction
import wl.ui.composables.NavigationHelper

/** The rental account's notes on the legal action about the contract, one after the other. */
object LawsuitHintsScreenDestination : DirectionDestinationSpec {
    override val route: String = "lawsuit_hints_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<LawsuitHintsState>()
        uiNode("Screen", info = mapOf("route" to route)) {
            NavigationHelper.LawsuitHintsContent(
                viewModel,
                ReceiverActionFunction(12, viewModel),
                { ReceiverActionFunction(10, viewModel)(); ReceiverActionFunction(11, viewModel)() },
                viewModel::onConfirmClick,
                s_2.current(),
                0,
            )
        }
    }
}

/** The rental account's compensation claim: what it is, and the way to the claim. */
object CompensationClaimScreenDestination : DirectionDestinationSpec {
    override val route: String = "compensation_claim_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<CompensationClaimState>()
        val owner = CompensationClaimState::class.java
        uiNode("Screen", info = mapOf("route" to route)) {
            ComposableLambdaWrapper(
                viewModel as Any,
                AgreementActionFunction(0, viewModel, owner, "onNavIconClick", "", 0, 25) as Any,
                AgreementActionFunction(0, viewModel, owner, "onClaimClick", "", 0, 24) as Any,
                0,
                17,
            ).invoke(s_2.current(), 0)
        }
    }
}

/** The compensation claim of the selected contract as the server holds it: the total and its sections. */
object CompensationClaimFormScreenDestination : DirectionDestinationSpec {
    override val route: String = "compensation_claim_form_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<CompensationClaimState>()
        val load: suspend CoroutineScope.() -> Unit = { viewModel.load() }
        LaunchedEffect(Unit, load as Function2<*, *, *>)
        val claim = viewModel.claim.collectAsState().value
        uiNode("Screen", info = mapOf("route" to route)) {
            uiButton(null, viewModel.navigator::navigateUp, kind = "NavigationIcon")
            uiText(stringResource(R.string.app3_compensation_claim_title))
            when (claim) {
                is LoadingSuccess -> {
                    uiText(claim.value.headerValue)
                    for (section in claim.value.sections) {
                        uiText(section.title)
                        for (row in section.rows) uiNode("Row") {
                            uiText(row.first)
                            uiText(row.content)
                        }
                    }
                }
                is LoadingError -> uiText(claim.reason.message ?: stringResource(R.string.general_error_title))
                else -> uiNode("CircularProgressIndicator")
            }
        }
    }
}
