package de.brinolia.wl.ui.contractarea.contracts.additionalcosts

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.AgreementActionFunction
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsEditState
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsLoadedState
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsNavigation
import info.uiButton
import info.uiNode
import info.uiText
import kotlinx.coroutines.CoroutineScope
import mapping.InvoiceType

private fun onShow(block: () -> Unit) {
    val effect: suspend CoroutineScope.() -> Unit = { block() }
    LaunchedEffect(Unit, effect as Function2<*, *, *>)
}

/** The label of a statement's kind. */
fun invoiceTypeLabel(type: Any?): String = stringResource(
    when (type) {
        InvoiceType.OPERATING_COSTS -> R.string.additional_costs_type_operating
        InvoiceType.HEATING_COSTS -> R.string.additional_costs_type_heating
        else -> R.string.additional_costs_type_other
    },
)

/** The additional-cost statements of the selected contract (the original content 19); one opens its receipts. */
object AdditionalCostsDestination : DirectionDestinationSpec {
    override val route: String = "additional_costs_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<AdditionalCostsNavigation>()
        onShow(viewModel::onRefresh)
        val state = viewModel.state.collectAsState().value
        val owner = AdditionalCostsNavigation::class.java
        uiNode("Screen", info = mapOf("route" to route)) {
            uiButton(null, AgreementActionFunction(0, viewModel, owner, "navigateUp", "navigateUp()V", 0, 13), kind = "NavigationIcon")
            uiText(stringResource(R.string.additional_costs_title))
            app.lambdas.ScreenLambda(state, viewModel::onRefresh, viewModel::onItemClick, 19).invoke(s_2.current(), 1)
        }
    }
}

/** The receipts of a statement (the original screen 8): those not yet available are ticked and requested. */
object AdditionalCostsReceiptsDestination : TypedDestinationSpec<String> {
    override val route: String = "additional_costs_receipts_screen/{invoiceId}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument(name = "invoiceId") { type = NavType.StringType; nullable = false })

    override fun argsFrom(bundle: android.os.Bundle?): String = bundle?.getString("invoiceId").orEmpty()

    override fun DestinationScope<String>.Content() {
        val viewModel = hiltViewModel<AdditionalCostsEditState>()
        onShow(viewModel::onRefresh)
        val receipts = viewModel.receipts.collectAsState().value
        val selected = viewModel.selected.collectAsState().value
        val requested = viewModel.isDialogShown.collectAsState().value
        val model = (receipts as? AdditionalCostsLoadedState)?.copy(selectedIds = selected.filterValues { it }.keys) ?: receipts
        val owner = AdditionalCostsEditState::class.java
        val onContinue: Any? = AgreementActionFunction(0, viewModel, owner, "request", "request()V", 0, 7)
        val onInfo: Any? = { _: Any? -> }
        val onReceiptClick: Any? = { _: Any? -> }
        val onCheckedChange: Any? = viewModel::onCheckedChange
        uiNode("Screen", info = mapOf("route" to route)) {
            uiButton(null, AgreementActionFunction(0, viewModel, owner, "navigateUp", "navigateUp()V", 0, 8), kind = "NavigationIcon")
            uiText(stringResource(R.string.additional_costs_receipts_title))
            if (requested) uiText(stringResource(R.string.additional_costs_receipts_requested))
            app.ui.screens.ScreenLambda(model, onContinue, onInfo, onReceiptClick, onCheckedChange, 8).invoke(s_2.current(), 1)
        }
    }
}
