package de.brinolia.wl.ui.contract.offers.state

import androidx.lifecycle.ViewModel
import de.brinolia.wl.ui.common.ScreenAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import navigationevent.Navigator
import kotlin.coroutines.Continuation

/** The thank-you step after an offer was taken. */
private const val THANK_YOU_ROUTE = "contract_offer_detail_web_view_type_thank_you_screen"

/**
 * The contract offers screen: the offer pages with the selected one, a thank-you step after an
 * offer was taken, and back.
 */
class AlroLiaViewModel(val navigator: Navigator) : ViewModel() {
    val navigationManager: Navigator get() = navigator
    val selectedIndex = MutableStateFlow(0)

    /** Offers opened on the web, counted for the screen. */
    val openedWebOffers = MutableStateFlow(0)

    val primaryAction = ScreenAction { navigateToThankYouScreen() }
    val secondaryAction = ScreenAction { }

    fun navigateToThankYouScreen() = navigator.navigate(THANK_YOU_ROUTE)
    fun navigateBack() = navigator.navigateUp()
}

/** Launched when a web offer is opened: counts it before the web page opens. */
class ContractOfferLoadingAction(
    private val viewModel: AlroLiaViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.openedWebOffers.value += 1
    }
}

/** The confirm-or-decline dialog of an offer: confirming leads to the thank-you step. */
class OffersViewModel(val navigator: Navigator) : ViewModel() {
    fun onConfirmClick() = navigator.navigate(THANK_YOU_ROUTE)
    fun onDeclineClick() = navigator.navigateUp()
}

/** The confirmation screen after an offer was taken. */
class ContractOfferConfirmViewModel(val navigator: Navigator) : ViewModel()

/** An offer's detail page. */
class ContractOfferDetailViewModel(val navigator: Navigator) : ViewModel()

/** A dialog about an offer: its [action] leaves the dialog and the offer screen. */
class ContractOfferDialogViewModel(val navigator: Navigator) : ViewModel() {
    val dialogVisible = DialogFlag(true)
    val action = ScreenAction {
        dialogVisible.value = false
        navigator.navigateUp()
    }
}

/** A visible/hidden flag; n(expect, update) sets it as the dialog callbacks do. */
class DialogFlag(initial: Boolean) : kotlinx.coroutines.flow.MutableStateFlow<Boolean> by MutableStateFlow(initial) {
    fun n(expect: Any?, update: Boolean) {
        value = update
    }
}

/** Accepting an offer: [ContractOfferCoroutine] records the acceptance. */
class ContractOfferAcceptViewModel(val navigator: Navigator) : ViewModel() {
    val isAccepted = MutableStateFlow(false)
}

/** Records that the offer of [viewModel] was accepted. */
class ContractOfferCoroutine(
    private val viewModel: ContractOfferAcceptViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isAccepted.value = true
    }
}
