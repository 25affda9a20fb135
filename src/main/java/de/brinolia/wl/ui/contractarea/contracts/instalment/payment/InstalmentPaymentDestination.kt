/*
 * Shows the instalment payment screen. It takes InstalmentPaymentViewModel from Hilt and reads its
 * screenState on every emission. It draws a top bar with a back button and a title. It then passes
 * the state, an options callback and the view model's refresh to ScreenLambda. When the state is
 * PaymentError, it adds an error text below.
 */
package de.brinolia.wl.ui.contractarea.contracts.instalment.payment

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.contracts.consumption.ConsumptionActions
import de.brinolia.wl.ui.contractarea.contracts.instalment.payment.state.InstalmentPaymentViewModel
import de.brinolia.wl.ui.contractarea.contracts.instalment.payment.state.PaymentError
import info.uiButton
import info.uiNode
import info.uiText

/**
 * The instalment plan of the rental account (the account card's "Pay in instalments"): the original
 * content (ScreenLambda 26) in its pull-to-refresh box; the open banner opens the options sheet.
 */
object InstalmentPaymentDestination : DirectionDestinationSpec {
    override val route: String = "instalment_payment_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<InstalmentPaymentViewModel>()
        // Reading .value from collectAsState makes the content recompose whenever the view model
        // swaps between PaymentLoading, PaymentLoaded and PaymentError.
        val state = viewModel.screenState.collectAsState().value
        val owner = InstalmentPaymentViewModel::class.java
        // Binds the back and options actions to the view model by method name, so the buttons call
        // the view model's handlers.
        val onBack = ConsumptionActions(0, viewModel, owner, "onNavIconClick", "onNavIconClick()V", 0, 26)
        val onOptions = ConsumptionActions(0, viewModel, owner, "onOptionsClick", "onOptionsClick()V", 0, 27)
        uiNode("Screen", info = mapOf("route" to route)) {
            uiNode("TopBar") {
                uiButton(stringResource(R.string.app2_back), onBack, kind = "NavigationIcon")
                uiText(stringResource(R.string.app3_payment_instalment))
            }
            // The options lambda drops its argument and calls onOptions. The onRefresh reference
            // lets pull-to-refresh start a new load.
            app.lambdas.ScreenLambda(state, { _: Any? -> onOptions() }, viewModel::onRefresh, 26).invoke(s_2.current(), 1)
            // reason is null when the contract was not loaded or the load ended in neither success
            // nor error, so the general error title is shown then.
            if (state is PaymentError) uiText(state.reason ?: stringResource(R.string.general_error_title))
        }
    }
}
