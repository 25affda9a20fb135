/*
 * These Compose screens are built from emitted nodes: a contract offers pager whose pages and tabs
 * follow the view model's selected index, registration and payment method screens framed by
 * ScreenFrame, a termination form, an action card and an additional costs list under
 * pull-to-refresh. The offers screen reads the loader state and the selection with collectAsState
 * and sends clicks to view model members through references that name them. A pager appears only
 * when the refresh loader has loaded a non-empty list. An error offers a retry that refreshes the
 * same loader.
 */
package support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.s_2
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import de.brinolia.wl.R
import de.brinolia.wl.ui.apartmentsearcharea.saved.SavedStateCallbackDispatcher
import de.brinolia.wl.ui.common.loading.refresh.RefreshError
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoaded
import de.brinolia.wl.ui.contract.offers.PagerPageChangeCollector
import de.brinolia.wl.ui.contract.offers.PagerScrollToPage
import de.brinolia.wl.ui.contract.offers.ScreenActionReference
import de.brinolia.wl.ui.contract.offers.state.AlroLiaViewModel
import de.brinolia.wl.ui.contract.offers.state.OffersScreenPageState
import info.uiButton
import info.uiNode
import info.uiText
import scaffold.ScreenFrame

object AppHelpers {
    val booleanNavType = U5.a_2.m
    val stringNavType = U5.a_2.p

    /** A string argument [value] as route text for the parameter [key]. */
    fun serializeValue(key: String, value: String?): String = stringNavType.serializeValue(value) ?: ""

    /**
     * The contract offers screen: the offers as pages, with a tab per offer that selects its page;
     * a page opens its offer. Back (and close, with [showCloseButton]) leaves.
     */
    fun AlroLiaRoute(modifier: r_2?, viewModel: AlroLiaViewModel?, showCloseButton: Boolean) {
        // The composer is read once here, because the pager state and the pager take it as an
        // explicit argument.
        val c = s_2.current()
        // A passed view model is used as it is, and hiltViewModel is asked for one only when none
        // is given.
        val vm = viewModel ?: hiltViewModel<AlroLiaViewModel>()
        // Collecting the state and the selected index as Compose state makes a new loader state or
        // a new selection redraw the screen.
        val state = vm.loader.state.collectAsState().value
        val selected = vm.selectedIndex.collectAsState().value
        // showCloseButton is passed along as node info and also decides whether the close button
        // is drawn.
        emitNode(c, "Column", modifier.asModifier(), mapOf("showCloseButton" to showCloseButton)) {
            // This one reference is shared by the back icon and the close button, so both run the
            // same goBack.
            val goBack = ScreenActionReference(0, vm, AlroLiaViewModel::class.java, "goBack", "goBack()V", 0, 0)
            uiNode("TopBar") {
                uiButton(null, goBack, kind = "NavigationIcon")
                uiText(stringResource(R.string.offers_section_default_title))
                if (showCloseButton) uiButton(stringResource(R.string.offers_surveys_close_button), goBack, kind = "TextButton")
            }
            // Any state that is neither loaded nor an error, such as the first load, shows a
            // progress indicator.
            when (state) {
                is RefreshLoaded -> if (state.data.isEmpty()) {
                    uiText(stringResource(R.string.offers_empty))
                } else {
                    val offers = state.data
                    // The page count is read through a lambda, so the pager follows the size of
                    // the current offers list.
                    val pagerState = androidx.compose.foundation.pager.Y_2.a({ offers.size }, c)
                    val selectPage = SavedStateCallbackDispatcher(1, vm, AlroLiaViewModel::class.java, "selectPage", "selectPage(I)V", 0, 13)
                    val openOffer = SavedStateCallbackDispatcher(1, vm, AlroLiaViewModel::class.java, "openOffer", "openOffer(Ljava/lang/Object;)V", 0, 14)
                    // This effect is keyed on pagerState, so it starts once per pager state, and
                    // its handler turns a page index into selectPage on the view model.
                    LaunchedEffect(pagerState, PagerPageChangeCollector(pagerState, { page: Int -> selectPage(page); Unit }, null))
                    // This effect is keyed on selected, so each new selection (for example a tab
                    // click setting index 2) restarts it with that index and the offer count for
                    // the pager.
                    LaunchedEffect(selected, PagerScrollToPage(pagerState, OffersScreenPageState(selected, offers.size), null))
                    // Each page index picks its offer from the same list that gave the page count,
                    // so page 0 shows offers[0]; clicking its card passes that offer to openOffer.
                    HorizontalPager(pagerState, composer = c, pageContent = { _: Any?, page: Int ->
                        val offer = offers[page]
                        app.util.ContractOfferCard(androidx.compose.ui.Modifier, offer.card) { openOffer(offer) }
                    })
                    // There is one tab per offer, and the tab whose index equals selected is
                    // marked. A click only changes the selection in the view model, and the pager
                    // follows through the keyed effect above.
                    uiNode("Row") {
                        offers.forEachIndexed { index, offer ->
                            uiNode("Tab", info = mapOf("text" to offer.title, "selected" to (index == selected), "onClick" to { selectPage(index); Unit }))
                        }
                    }
                }
                is RefreshError -> {
                    // The error's own message is shown when it has one, and otherwise the generic
                    // error title.
                    uiText(state.reason.message ?: stringResource(R.string.general_error_title))
                    // Retry refreshes the same loader, and its new state redraws this branch
                    // through collectAsState.
                    uiButton(stringResource(R.string.general_retry), { vm.loader.refresh() })
                }
                else -> uiNode("ProgressIndicator")
            }
        }
    }

    /** The registration screen of [state]: top bar with back, body with its two actions. */
    @JvmStatic
    fun RegistrationContent(state: Any?, onNavigateUp: Function0<*>, onFirst: Function0<*>, onSecond: Function0<*>, composer: Composer?, changed: Int) =
        screen("Registration", state, onNavigateUp, mapOf("onPrimaryClick" to onFirst, "onSecondaryClick" to onSecond))

    /** The payment method screen of [state] with its three actions. */
    @JvmStatic
    fun PaymentMethodContent(state: Any?, onFirst: Function0<*>, onSecond: Function0<*>, onThird: Function0<*>, composer: Any?, changed: Int) =
        screen("PaymentMethod", state, onFirst, mapOf("onPrimaryClick" to onSecond, "onSecondaryClick" to onThird))

    /** The termination form of [state] with its [title] and [description]. */
    @JvmStatic
    fun TerminationForm(state: Any?, title: String?, description: String?, composer: Composer?, changed: Int) {
        // The state travels as info of the column, and the texts below are its only children.
        emitNode(composer, "Column", info = mapOf("state" to state)) {
            // A null title or description adds no text node, so the column can hold zero, one or
            // two texts.
            if (title != null) emitNode(composer, "Text", info = mapOf("text" to title))
            if (description != null) emitNode(composer, "Text", info = mapOf("text" to description))
        }
    }

    /**
     * Both the registration and the payment method screen go through this frame: the back handler
     * sits on the top bar, and the body node of the given kind gets the actions plus the state. A
     * "state" key in actions would be replaced by the state.
     */
    private fun screen(kind: String, state: Any?, onNavigateUp: Any?, actions: Map<String, Any?>) =
        ScreenFrame(null, null, false, { emitNode(null, "TopBar", info = mapOf("onNavIconClick" to onNavigateUp)) }, null, {
            emitNode(null, kind, info = actions + ("state" to state))
        })
}

object UiHelpers {
    /** A clickable card with [text]. */
    @JvmStatic
    fun ActionCard(text: String?, modifier: r_2?, contentDescription: String?, onClick: Function0<*>, composer: Any?, changed: Int, defaults: Int) {
        // The card is emitted even for a null text, with text, description and click passed as
        // info; only the inner text node is left out.
        emitNode(composer as Composer?, "Card", modifier.asModifier(), mapOf("text" to text, "contentDescription" to contentDescription, "onClick" to onClick)) {
            if (text != null) emitNode(null, "Text", info = mapOf("text" to text))
        }
    }

    /** The additional costs documents under pull to refresh: back, the title, one entry per document (a click opens it). */
    @JvmStatic
    fun AdditionalCostsScreen(
        state: de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsViewState,
        onDocumentClick: (de.brinolia.wl.functionality.shared.energy.contract.entities.ContractDocumentInfo) -> Unit,
        onNavIconClick: () -> Unit,
        onRefresh: () -> Unit,
        composer: Any?,
        changed: Int,
    ) {
        // Any view state other than the list state, such as loading, leaves list null.
        val list = state as? de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsListState
        emitNode(composer as Composer?, "PullRefresh", info = mapOf("onRefresh" to onRefresh)) {
            emitNode(null, "TopBar") {
                emitNode(null, "NavigationIcon", info = mapOf("onClick" to onNavIconClick))
                // The title appears only once the list state has one, but the navigation icon is
                // always there.
                list?.title?.let { emitNode(null, "Text", info = mapOf("text" to it)) }
            }
            // Without a list, the progress indicator is the only thing below the top bar, and the
            // documents loop does nothing.
            if (list == null) emitNode(null, "ProgressIndicator")
            // Each document becomes a list item whose click hands that same document to
            // onDocumentClick.
            list?.content?.documents?.forEach { document ->
                emitNode(null, "ListItem", info = mapOf("text" to document.name, "onClick" to { onDocumentClick(document) })) {
                    emitNode(null, "Text", info = mapOf("text" to document.name))
                }
            }
        }
    }
}
