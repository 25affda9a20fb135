package de.brinolia.wl.functionality.push.api

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.asModifier
import androidx.compose.ui.r_2
import androidx.hilt.navigation.compose.hiltViewModel
import de.brinolia.wl.ui.ApartmentSearchAreaGraph
import de.brinolia.wl.ui.ContractAreaGraph
import de.brinolia.wl.ui.contractarea.contracts.prepayment.state.PrepaymentDefault
import de.brinolia.wl.ui.contractarea.contracts.prepayment.state.PrepaymentViewModel
import de.brinolia.wl.ui.state.TabAreas
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import info.uiButton
import info.uiNode
import info.uiText
import model.ReservationDetail
import navgraphs.NavGraphUtils
import navigation.callbacks.ReceiverActionFunction
import references.StateDispatcher

/** The tab area [destination] belongs to; Other when it is in neither area graph. */
fun tabAreaOf(destination: Any): TabAreas = when {
    destination in NavGraphUtils.allDestinations(ApartmentSearchAreaGraph.root) -> TabAreas.ApartmentSearch
    destination in NavGraphUtils.allDestinations(ContractAreaGraph.root) -> TabAreas.ContractArea
    else -> TabAreas.Other
}

object Pagers {
    /** A horizontal pager composing its current page with [pageContent] (page scope, page index). */
    @JvmStatic
    fun HorizontalPager(
        state: Any?, modifier: r_2?, contentPadding: Any?, pageSize: Any?, beyondBoundsPageCount: Int, pageSpacing: Float,
        verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, reverseLayout: Boolean, key: Any?,
        nestedScrollConnection: Any?, pageContent: Any, composer: Composer?, changed: Int, changed1: Int, defaults: Int,
    ) = androidx.compose.foundation.pager.HorizontalPager(state as PagerState, modifier.asModifier(), composer, pageContent)
}

object PushComposables {
    /** One detail of a reservation: its label and value side by side. */
    @JvmStatic
    fun detailRow(modifier: r_2?, detail: ReservationDetail, composer: Composer?, changed: Int) {
        uiNode("Row", modifier) {
            uiText(detail.label)
            uiText(detail.value)
        }
    }
}

/**
 * The prepayment change under its title and back (ActionInvoker 0): the options with the amount
 * entered for the chosen one; choosing an option and typing an amount go to the view model, the
 * button sends the change.
 */
@Composable
fun PrepaymentRoute(viewModel: PrepaymentViewModel?) {
    val vm = viewModel ?: hiltViewModel<PrepaymentViewModel>()
    val selected = vm.selectedOption.collectAsState().value
    val amounts = vm.amounts.collectAsState().value
    val error = vm.error.collectAsState().value
    val model = PrepaymentDefault(false, amounts.keys.toList(), selected, amounts)
    val owner = PrepaymentViewModel::class.java
    val onSelect = StateDispatcher(1, vm, owner, "onOptionSelected", "onOptionSelected(Lprepayment/PrepaymentState;)V", 0, 3)
    val onAmount = StateDispatcher(1, vm, owner, "onAmountChanged", "onAmountChanged(D)V", 0, 4)
    val screen = app.ui.screens.ScreenLambda(model, {}, ReceiverActionFunction(29, vm), onSelect, onAmount, 1)
    uiNode("Screen", info = mapOf("route" to "prepayment_screen")) {
        uiNode("TopBar") {
            uiButton(stringResource(R.string.app2_back), ui.actions.ActionInvoker(0, vm, owner, "onNavIconClick", "onNavIconClick()V", 0, 0), kind = "NavigationIcon")
            uiText(stringResource(R.string.advance_payment_screen_title))
        }
        screen.invoke(androidx.compose.runtime.s_2.current(), 1)
        uiText(error)
    }
}
