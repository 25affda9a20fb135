package de.brinolia.wl.ui.contract.offers.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import alrolia.ContractOffer
import alrolia.OfferFeature
import alrolia.OfferType
import app.alrolia.nav.ContractOfferPlainDestination
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.contract.offers.data.api.ApiContractOffer
import de.brinolia.wl.functionality.contract.offers.data.api.ContractOffersApi
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.common.ActionLambda
import de.brinolia.wl.ui.common.ScreenAction
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import navigationevent.Navigator
import kotlin.coroutines.Continuation

/** The thank-you step after an offer was taken. */
private const val THANK_YOU_ROUTE = "contract_offer_detail_web_view_type_thank_you_screen"

/**
 * The contract offers screen: the offer pages with the selected one, a thank-you step after an
 * offer was taken, and back.
 */
class AlroLiaViewModel(
    val navigator: Navigator,
    contracts: RentalContractsRepository,
    api: ContractOffersApi,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val navigationManager: Navigator get() = navigator
    val selectedIndex = MutableStateFlow(0)

    /** The offer the route opens the screen on, if any. */
    private val contractOfferId: String? = savedStateHandle.get<String>("contractOfferId")

    /** The offers of the selected contract not taken yet; the page of [contractOfferId] is selected. */
    val loader = RefreshLoader<List<ContractOfferItem>>(viewModelScope) {
        when (val contract = contracts.contracts.first()) {
            is LoadingSuccess -> NetworkFlows.load({ offers: List<ApiContractOffer> ->
                offers.mapNotNull { it.toItem() }.also { items ->
                    val index = items.indexOfFirst { it.contractOfferId == contractOfferId }
                    if (index >= 0) selectedIndex.value = index
                }
            }, { api.getOffers(contract.value.id) })
            else -> contract
        }
    }

    /** Offers opened on the web, counted for the screen. */
    val openedWebOffers = MutableStateFlow(0)

    val primaryAction = ScreenAction { navigateToThankYouScreen() }
    val secondaryAction = ScreenAction { }

    /** After a web offer: the thank-you screen in place of the offer's web page. */
    fun navigateToThankYouScreen() = navigator.navigate(THANK_YOU_ROUTE, ActionLambda(23))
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

/** The thank-you screen after an offer was taken: closing leaves it. */
class ContractOfferConfirmViewModel(val navigator: Navigator) : ViewModel()

/** An offer's detail page. */
class ContractOfferDetailViewModel(val navigator: Navigator) : ViewModel()

private fun ApiContractOffer.toItem(): ContractOfferItem? {
    val card = ContractOffer(
        OfferType.values().firstOrNull { it.name == cardType } ?: OfferType.PLAIN, title, subtitle.orEmpty(), description.orEmpty(),
        features.map { OfferFeature(it) }, hint != null, hint.orEmpty(), buttonText.orEmpty(),
    )
    return when (type) {
        "DETAIL" -> ContractOfferDetailItem(id, title, buttonText.orEmpty(), lightThemeUrl, darkThemeUrl, card)
        "WEB" -> externalUrl?.let { ContractOfferWebItem(id, title, lightThemeUrl, darkThemeUrl, it, card) }
        else -> null
    }
}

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

private fun SavedStateHandle.required(key: String): String =
    get<String>(key) ?: throw RuntimeException("'$key' argument is mandatory, but was not present!")

/**
 * An offer's detail screen, where it is taken: the offer from the route, the confirmation dialog,
 * and [ContractOfferCoroutine] that takes it on the server.
 */
class ContractOfferAcceptViewModel(
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    val contracts: RentalContractsRepository,
    val api: ContractOffersApi,
) : ViewModel() {
    val args = ContractOfferDetailArgs(
        savedStateHandle.required("contractOfferId"),
        savedStateHandle.required("contractOfferTitle"),
        savedStateHandle.required("buttonText"),
        savedStateHandle.required("lightThemeUrl"),
        savedStateHandle.required("darkThemeUrl"),
    )
    val isAccepted = MutableStateFlow(false)
    val showConfirmation = MutableStateFlow(false)
    val error = MutableStateFlow<String?>(null)
}

/** Takes the offer of [viewModel] on the server; then the thank-you screen follows, or the error shows. */
class ContractOfferCoroutine(
    private val viewModel: ContractOfferAcceptViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showConfirmation.value = false
        val contract = viewModel.contracts.contracts.first()
        val result = if (contract is LoadingSuccess) {
            NetworkFlows.load({ it: Unit -> it }, { viewModel.api.acceptOffer(viewModel.args.contractOfferId, contract.value.id) })
        } else {
            contract
        }
        when (result) {
            is LoadingSuccess -> {
                viewModel.isAccepted.value = true
                viewModel.navigator.navigateTo(ContractOfferPlainDestination.THANK_YOU, ActionLambda(20))
            }
            is LoadingError -> viewModel.error.value = result.reason.message
            else -> viewModel.error.value = ""
        }
    }
}
