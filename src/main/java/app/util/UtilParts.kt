/*
 * Builds the screen parts that the ComposeUtilsKt facades hand their arguments to: the consumption
 * chart, the payment card, the room climate onboarding and gauge, the saved screen, the service
 * web view, the bottom bar items and an icon button. Each part turns the state it is given into
 * nested uiNode, uiText, uiButton and uiImage calls, with info maps that carry the values and
 * click lambdas. None of them remembers anything itself, so what is drawn follows only from the
 * arguments of the current composition. User actions go straight back to the caller's lambdas,
 * often with an index, id, tab or success flag attached, and the caller decides what changes.
 */
package app.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.spec.a_2
import de.brinolia.wl.R
import de.brinolia.wl.functionality.apartment.search.favorites.entities.FavoriteSearch
import de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api.model.ApiRentableObject
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import app.ui.helpers2.ComposeHelpers
import de.brinolia.wl.ui.DotBadge
import de.brinolia.wl.ui.TextBadgeState
import de.brinolia.wl.ui.NavigationBadge
import de.brinolia.wl.ui.TextBadge
import de.brinolia.wl.ui.apartmentsearcharea.saved.SavedScreenTabType
import de.brinolia.wl.ui.apartmentsearcharea.saved.SavedTab
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.RemoveSavedConfirmationDialog
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedScreenContentState
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedScreenState
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedSearchesContentState
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedSearchesErrorState
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionContentState
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionErrorState
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionIdleState
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionScreenState
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceWebViewElementState
import de.brinolia.wl.ui.room.climate.onboarding.state.OnboardingLoading
import de.brinolia.wl.ui.room.climate.onboarding.state.OnboardingScreenContent
import de.brinolia.wl.ui.room.climate.onboarding.state.RoomClimateOnboardingScreenState
import de.brinolia.wl.ui.state.NavigationItem
import domain.ObjectId
import info.InfoItem
import info.uiButton
import info.uiImage
import info.uiNode
import info.uiText
import payment.Payment
import payment.PaymentStatus
import rentalaccount.RentalAccountFeatures
import roomclimate.RoomClimateData
import savedsearch.SavedSearchId
import service.ServiceWebViewConfig
import kotlin.math.roundToInt

// The parts the screens of ComposeUtilsKt.kt are built from.

@Composable
fun ConsumptionTopBar(onNavIconClick: () -> Unit) {
    // The navigation icon is a button without a label; only the screen title is text.
    uiNode("TopBar") {
        uiButton(null, onNavIconClick, kind = "NavigationIcon")
        uiText(stringResource(R.string.consumption_screen_title))
    }
}

/**
 * The consumption chart in a pull-to-refresh box: one clickable bar per period label (a click
 * selects it), the three series switches and the button to the list.
 */
@Composable
fun ConsumptionContent(
    state: ConsumptionScreenState,
    onRefresh: () -> Unit,
    changeSelectedConsumption: (Int, String) -> Unit,
    toggleIsCurrentActive: () -> Unit,
    toggleIsPastYearActive: () -> Unit,
    toggleIsAverageActive: () -> Unit,
    onListButtonClick: () -> Unit,
) {
    // The refresh box wraps every state, so a pull also works while idle or after an error.
    uiNode("PullRefresh", info = mapOf("onRefresh" to onRefresh)) {
        when (state) {
            ConsumptionIdleState -> uiNode("ProgressIndicator")
            // The scaffold shows the error itself; the box still offers a new try.
            is ConsumptionErrorState -> uiButton(stringResource(R.string.general_retry), onRefresh)
            is ConsumptionContentState -> {
                val chart = state.chart
                uiNode("Chart", info = mapOf("periods" to chart.periods)) {
                    // The labels decide how many bars appear; entries are matched by position, so
                    // with 12 labels and 10 entries the last two bars get a null value rather than
                    // failing.
                    chart.labels.forEachIndexed { index, label ->
                        val entry = chart.entries.getOrNull(index)
                        // Each bar's click passes both its index and its label, and the bar whose
                        // index equals selectedIndex is the checked one.
                        uiNode(
                            "Bar",
                            info = mapOf(
                                "text" to label,
                                "value" to entry?.barValue,
                                "checked" to (index == state.selectedIndex),
                                "onClick" to { changeSelectedConsumption(index, label) },
                            ),
                        )
                    }
                }
                // The text of the selected value appears only once the state holds one.
                state.selectedConsumption?.let { uiText(it) }
                // The three series switches show the state's flags and only report a toggle; the
                // view model flips the flag and the next state redraws them.
                seriesSwitch(stringResource(R.string.app3_consumption_current), state.isCurrentActive, toggleIsCurrentActive)
                seriesSwitch(stringResource(R.string.app3_consumption_past_year), state.isPastYearActive, toggleIsPastYearActive)
                seriesSwitch(stringResource(R.string.app3_consumption_average), state.isAverageActive, toggleIsAverageActive)
                uiButton(stringResource(R.string.app3_consumption_list_button), onListButtonClick)
            }
        }
    }
}

/**
 * The new checked value of the switch is dropped, since the toggle callbacks take no argument and
 * flip the state themselves.
 */
@Composable
private fun seriesSwitch(text: String, checked: Boolean, onToggle: () -> Unit) {
    uiNode("Switch", info = mapOf("text" to text, "checked" to checked, "onCheckedChange" to { _: Boolean -> onToggle() }))
}

@Composable
fun InfoItemContent(item: InfoItem) {
    uiNode("Row") {
        // The icon is optional and, when present, is read as a drawable resource id.
        item.icon?.let { uiImage(painterResource(it)) }
        uiNode("Column") {
            uiText(item.title)
            uiText(item.description)
        }
    }
}

/** The payment's status, then one button per action the rental account offers (bank details always). */
@Composable
fun PaymentCardContent(
    payment: Payment,
    rentalAccountFeatures: RentalAccountFeatures,
    onSepaRepeatClick: () -> Unit,
    onBankAccountInfoClick: () -> Unit,
    onInstalmentPaymentClick: () -> Unit,
    onLawsuitHintsClick: () -> Unit,
    onCompensationClaimClick: () -> Unit,
) {
    uiNode("Column") {
        // This when is used as a value with no else branch, so a further PaymentStatus constant
        // stops compiling until it gets a text here.
        val status = when (payment.status) {
            PaymentStatus.PAID -> R.string.app3_payment_paid
            PaymentStatus.OVERDUE -> R.string.app3_payment_overdue
            PaymentStatus.PENDING -> R.string.app3_payment_pending
        }
        uiText(stringResource(status))
        // The buttons keep a fixed order; apart from bank details, each shows only when its flag
        // in the rental account features is set.
        if (rentalAccountFeatures.isSepaRepeatEnabled) {
            uiButton(stringResource(R.string.app3_payment_sepa_repeat), onSepaRepeatClick)
        }
        uiButton(stringResource(R.string.app3_payment_bank_account), onBankAccountInfoClick, kind = "TextButton")
        if (rentalAccountFeatures.isInstalmentPaymentEnabled) {
            uiButton(stringResource(R.string.app3_payment_instalment), onInstalmentPaymentClick, kind = "TextButton")
        }
        if (rentalAccountFeatures.isLawsuitHintsEnabled) {
            uiButton(stringResource(R.string.app3_payment_lawsuit_hints), onLawsuitHintsClick, kind = "TextButton")
        }
        if (rentalAccountFeatures.isCompensationClaimEnabled) {
            uiButton(stringResource(R.string.app3_payment_compensation_claim), onCompensationClaimClick, kind = "TextButton")
        }
    }
}

/**
 * The onboarding pages: close, the current page (image, title, text), the pager position, and next
 * (with the page and the page count) and skip.
 */
@Composable
fun RoomClimateOnboardingPager(
    screenState: RoomClimateOnboardingScreenState,
    onPageChange: (Int) -> Unit,
    onNextPageClick: (Int, Int) -> Unit,
    onSkipPageClick: () -> Unit,
    onCloseIconClick: () -> Unit,
) {
    // While loading, only a progress indicator shows; close, pager and buttons appear with the
    // content state.
    when (screenState) {
        OnboardingLoading -> uiNode("ProgressIndicator")
        is OnboardingScreenContent -> uiNode("Column") {
            uiNode("IconButton", info = mapOf("onClick" to onCloseIconClick, "contentDescription" to stringResource(R.string.app3_close)))
            val pages = screenState.pages
            // The page index is clamped to the pages that exist: with 3 pages, 5 becomes 2 and -1
            // becomes 0; with no pages the bound is 0, the pager shows nothing and next reports
            // (0, 0).
            val current = screenState.currentPage.coerceIn(0, (pages.size - 1).coerceAtLeast(0))
            uiNode("Pager", info = mapOf("page" to current, "pageCount" to pages.size, "onPageChange" to onPageChange)) {
                pages.getOrNull(current)?.let { page ->
                    uiImage(painterResource(page.imageRes))
                    uiText(stringResource(page.titleRes))
                    uiText(stringResource(page.bodyRes))
                }
            }
            // Next hands over the clamped page and the page count, so whether it moves on or
            // finishes is decided by the callback.
            uiButton(stringResource(R.string.onboarding_next_button), { onNextPageClick(current, pages.size) })
            uiButton(stringResource(R.string.onboarding_skip_button), onSkipPageClick, kind = "TextButton")
        }
    }
}

/** The gauge's value in the middle of the gauge, in percent. */
@Composable
fun RoomClimateGaugeLabel(roomClimateData: RoomClimateData) {
    // The gauge value is clamped to 0..1 before scaling: 0.456 gives 45.6 and rounds to "46 %",
    // 1.3 shows "100 %" and -0.2 shows "0 %".
    val value = roomClimateData.overview.gaugeValue.coerceIn(0f, 1f)
    uiText("${(value * 100).roundToInt()} %")
}

/**
 * The saved screen: its two tabs; logged out, the login hint; logged in, the entries of the
 * selected tab (saved searches or saved objects), and the remove dialog when one is asked for.
 * The (Nothing) callbacks are the view model's, taking an [ObjectId] or a [SavedSearchId].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SavedScreenContent(
    state: SavedScreenState,
    onDeleteFavoriteDialogConfirmed: (RemoveSavedConfirmationDialog) -> Unit,
    onRemoveSavedConfirmationDialogDismiss: () -> Unit,
    onMainScreenSwipeRefresh: () -> Unit,
    onTabSwipeRefresh: (SavedScreenTabType) -> Unit,
    onTabClick: (SavedScreenTabType) -> Unit,
    onLoginButtonClick: () -> Unit,
    onOpenRentableObjectClick: (Nothing) -> Unit,
    onFavoriteItemClicked: (Nothing) -> Unit,
    onFavoriteSearchClick: (FavoriteSearch) -> Unit,
    onDeleteSearchClick: (Nothing) -> Unit,
    onPushChanged: (Nothing, Boolean) -> Unit,
) {
    // Any state other than the content state draws nothing at all.
    if (state !is SavedScreenContentState) return
    // These casts are unchecked because function types are erased: nothing is verified here, and a
    // callback expecting another argument type fails only when it is called.
    val openObject = onOpenRentableObjectClick as (ObjectId) -> Unit
    val removeObject = onFavoriteItemClicked as (ObjectId) -> Unit
    val deleteSearch = onDeleteSearchClick as (SavedSearchId) -> Unit
    val changePush = onPushChanged as (SavedSearchId, Boolean) -> Unit
    uiNode("PullRefresh", info = mapOf("onRefresh" to onMainScreenSwipeRefresh)) {
        // Tabs follow the order of SavedTab.values(); SEARCH is labelled as searches and every
        // other tab as objects.
        uiNode("TabRow") {
            for (tab in SavedTab.values()) {
                val label = if (tab == SavedTab.SEARCH) R.string.uiapt_saved_searches else R.string.uiapt_saved_objects
                uiNode(
                    "Tab",
                    info = mapOf("text" to stringResource(label), "checked" to (tab == state.selectedTab), "onClick" to { onTabClick(tab) }),
                )
            }
        }
        // Logged out, only the login hint shows and neither tab list is built.
        if (!state.isLoggedIn) {
            uiText(stringResource(R.string.more_screen_login_hint_title))
            uiText(stringResource(R.string.more_screen_login_hint_text))
            uiButton(stringResource(R.string.more_screen_login_button), onLoginButtonClick)
        } else {
            val tab = state.selectedTab
            // Both tabs are read as the same searches states, and their lists may hold saved
            // searches as well as rentable objects.
            val tabState = if (tab == SavedTab.SEARCH) state.searches else state.objects
            // This inner refresh reloads only the selected tab, while the outer box refreshes the
            // whole screen.
            uiNode("PullRefresh", info = mapOf("onRefresh" to { onTabSwipeRefresh(tab) })) {
                when (tabState) {
                    // A null tab state means its list has not arrived yet.
                    null -> uiNode("ProgressIndicator")
                    is SavedSearchesErrorState -> {
                        uiText(stringResource(R.string.general_error_title))
                        uiButton(stringResource(R.string.general_retry), { onTabSwipeRefresh(tab) })
                    }
                    is SavedSearchesContentState -> {
                        // An empty list shows the empty text, and the loop below then draws no
                        // entries.
                        if (tabState.searches.isEmpty()) uiText(stringResource(R.string.app3_saved_empty))
                        for (entry in tabState.searches) when (entry) {
                            is FavoriteSearch -> savedSearchItem(entry, onFavoriteSearchClick, deleteSearch, changePush)
                            is ApiRentableObject -> uiNode("ListItem", info = mapOf("text" to entry.title, "onClick" to { openObject(ObjectId(entry.id)) })) {
                                uiText(entry.title)
                                uiText(entry.subtitle)
                                uiButton(stringResource(R.string.uiapt_saved_remove_confirm), { removeObject(ObjectId(entry.id)) }, kind = "IconButton")
                            }
                            else -> uiText(entry.toString())
                        }
                    }
                }
            }
        }
        // The remove dialog sits outside the login branch, so it shows whenever the state holds
        // one, and confirming hands that same dialog value back.
        state.removeDialog?.let { dialog ->
            uiNode("Dialog", info = mapOf("onDismiss" to onRemoveSavedConfirmationDialogDismiss)) {
                uiText(stringResource(R.string.uiapt_saved_remove_title))
                uiButton(stringResource(R.string.uiapt_saved_remove_confirm), { onDeleteFavoriteDialogConfirmed(dialog) })
                uiButton(stringResource(R.string.uiapt_cancel), onRemoveSavedConfirmationDialogDismiss, kind = "TextButton")
            }
        }
    }
}

@Composable
private fun savedSearchItem(
    search: FavoriteSearch,
    onClick: (FavoriteSearch) -> Unit,
    onDelete: (SavedSearchId) -> Unit,
    onPushChanged: (SavedSearchId, Boolean) -> Unit,
) {
    uiNode("ListItem", info = mapOf("text" to search.name, "onClick" to { onClick(search) })) {
        uiText(search.name)
        // A search without an id is not stored on the server yet: nothing to switch or delete.
        val id = search.id ?: return@uiNode
        // The switch reports the wanted push setting together with the search's id, which is
        // wrapped as a SavedSearchId each time.
        uiNode(
            "Switch",
            info = mapOf(
                "text" to stringResource(R.string.app3_saved_push),
                "checked" to search.shouldReceivePushNotifications,
                "onCheckedChange" to { checked: Boolean -> onPushChanged(SavedSearchId(id), checked) },
            ),
        )
        uiButton(stringResource(R.string.app3_saved_delete), { onDelete(SavedSearchId(id)) }, kind = "IconButton")
    }
}

/**
 * The service form as a web page: back (leaves without result), the title and description, and the
 * page at [url] for [contractId] with the user's settings from [config]. When the page reports
 * that it is done, [onServiceScreenClick] gets whether it succeeded; a session the page rejects
 * logs out.
 */
@Composable
fun ServiceWebViewContent(
    serviceWebViewElementState: ServiceWebViewElementState,
    url: String,
    title: String,
    description: String,
    contractId: String,
    config: ServiceWebViewConfig,
    onServiceScreenClick: (Boolean, ResultBackNavigator<Boolean>) -> Unit,
    resultNavigator: ResultBackNavigator<Boolean>,
    logout: () -> Unit,
) {
    uiNode("Column") {
        uiNode("TopBar") {
            // Back uses the same callback as the page's finish report, with false as its result.
            uiButton(null, { onServiceScreenClick(false, resultNavigator) }, kind = "NavigationIcon")
            // An empty title falls back to the generic service text.
            uiText(title.ifEmpty { stringResource(R.string.service_overview_web) })
        }
        // An empty description is handed over as null instead of an empty string.
        uiText(description.ifEmpty { null })
        // The web view gets the contract and the user's settings, and reports either a finish with
        // a success flag or a rejected session.
        uiNode(
            "WebView",
            info = mapOf(
                "url" to url,
                "contractId" to contractId,
                "userId" to config.userId,
                "customerId" to config.customerId,
                "contractNumber" to config.contractNumber,
                "language" to config.language,
                "onFinish" to { success: Boolean -> onServiceScreenClick(success, resultNavigator) },
                "onUnauthorized" to logout,
            ),
        )
        // The loading indicator and the error text appear below the web view; they don't replace
        // it.
        if (serviceWebViewElementState.isLoading) uiNode("ProgressIndicator")
        serviceWebViewElementState.error?.let {
            uiText(stringResource(R.string.general_error_title))
            uiText(it)
        }
    }
}

/**
 * One entry per bottom bar item: its icon and label, selected when [currentDestination] lies in the
 * item's graph, with the badge of the item (or of a destination in its graph), clicks to [onItemClick].
 */
@Composable
fun BottomNavigationItems(
    items: List<Any>,
    currentDestination: a_2,
    onItemClick: (Any) -> Unit,
    badges: Map<Any, NavigationBadge>,
) {
    Row(Modifier.fillMaxWidth()) {
        for (item in items) {
            // Every item must be a NavigationItem; any other item ends the composition with a
            // ClassCastException.
            val entry = item as NavigationItem
            val graphDestinations = entry.navGraph.destinationsByRoute.values
            // The badge is looked up by the item first, then by its nav graph, and finally by the
            // first badge whose key is one of the graph's destinations, in the map's own order.
            val badge = badges[item] ?: badges[entry.navGraph]
                ?: badges.entries.firstOrNull { it.key in graphDestinations }?.value
            // Without an else branch, this when compiles only while TextBadge and DotBadge are
            // every kind of NavigationBadge; a dot shows as an empty text and no badge as null.
            val state = when (badge) {
                is TextBadge -> TextBadgeState(badge.text)
                is DotBadge -> TextBadgeState("")
                null -> TextBadgeState(null)
            }
            // The click callback is cast to (Nothing) -> Unit only to fit the parameter type of
            // SearchResultItem.
            with(ComposeHelpers) { SearchResultItem(entry, currentDestination, Modifier, onItemClick as (Nothing) -> Unit, state) }
        }
    }
}

@Composable
fun IconTextButtonContent(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
    selected: Boolean,
    icon: Painter,
    text: String,
) {
    // linkedMapOf keeps the entries in the order they were added; an enabled button carries no
    // enabled entry, and only a disabled one adds enabled set to false.
    val info = linkedMapOf<String, Any?>("onClick" to onClick, "checked" to selected)
    if (!enabled) info["enabled"] = false
    uiNode("Button", modifier, info) {
        uiImage(icon)
        uiText(text)
    }
}
