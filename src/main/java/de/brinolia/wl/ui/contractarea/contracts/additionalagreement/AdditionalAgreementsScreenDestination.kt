/*
 * Defines the destination that lists the additional agreements. Its content gets
 * AdditionalAgreementNavigation from Hilt and collects its state. It draws a top bar with a back
 * button and the title. It then hands the state and the view model's refresh and agreement-click
 * handlers to ScreenLambda, which draws the list.
 */
package de.brinolia.wl.ui.contractarea.contracts.additionalagreement

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.lambdas.ScreenLambda
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.AdditionalAgreementNavigation
import info.uiButton
import info.uiNode
import info.uiText

/** The additional agreements of the selected contract, opened from the contract header. */
object AdditionalAgreementsScreenDestination : DirectionDestinationSpec {
    override val route: String = "additional_agreements_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<AdditionalAgreementNavigation>()
        val state = viewModel.state.collectAsState().value
        uiNode("Screen", info = mapOf("route" to route)) {
            uiNode("TopBar") {
                val onBack = AgreementActionFunction(0, viewModel, AdditionalAgreementNavigation::class.java, "onNavigateUp", "onNavigateUp()V", 0, 4)
                uiButton(stringResource(R.string.app2_back), onBack, kind = "NavigationIcon")
                uiText(stringResource(R.string.additional_agreements_title))
            }
            // ScreenLambda gets the collected state and bound references to onRefresh and
            // onAgreementClick, and is invoked at once inside the screen node.
            ScreenLambda(state, viewModel::onRefresh, viewModel::onAgreementClick, 18).invoke(s_2.current(), 0)
        }
    }
}
