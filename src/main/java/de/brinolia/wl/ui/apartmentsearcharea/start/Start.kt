/*
 * Connects the apartment search start screen to its view model and draws its parts. The
 * destination hands a filter result or a saved search request from its back stack entry to
 * ApartmentSearchViewModel, then renders the screen through ComposeHelpers. The scaffold content
 * reads the view model's ApartmentSearchLoaded state and the paged results and builds a tree of
 * nodes: search controls, tabs, a result list or map, and optional sheets and dialogs. Every tap
 * goes back through the callbacks the content was built with. Smaller function objects supply the
 * permission answer and status, the sort list rows and the marker label bitmaps, and
 * OverviewContentLambda draws the service overview.
 */
package de.brinolia.wl.ui.apartmentsearcharea.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import apartmentsearch.StartSearchRequest
import androidx.paging.compose.LazyPagingItems
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.helpers2.ComposeHelpers
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.m_2
import de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api.model.ApiRentableObject
import domain.ObjectId
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import de.brinolia.wl.R
import de.brinolia.wl.ui.apartmentsearcharea.start.model.ApartmentSearchTabType
import de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.ApartmentSearchViewModel
import de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.ApartmentSort
import androidx.compose.runtime.o_2
import de.brinolia.wl.ui.contractarea.service.overview.ServiceItemContent
import androidx.paging.LoadState
import app.lambdas.ScreenLambda
import com.google.android.gms.maps.model.LatLng
import mail.MailConfirmationContent
import model.Apartment
import model.Coordinates
import searchfilter.FilterResult
import searchstate.ApartmentSearchLoaded
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import app.ui.compose2.UiHelpers
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceOverviewData
import androidx.compose.foundation.lazy.staggeredgrid.s_2
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceOverviewError
import requestcatalog.RequestCatalogType
import servicerequests.ServiceRequestItem
import servicetabs.ServiceTab
import info.uiButton
import info.uiContent
import info.uiNode
import info.uiText
import kotlin.coroutines.Continuation

/** The start tab of the apartment search area: the search with its results. */
object ApartmentSearchStartScreenDestination : DirectionDestinationSpec {
    /**
     * The navigation graph matches this destination by this string, so it must differ from every
     * other destination's route.
     */
    override val route: String = "apartment_search_start_screen"

    /**
     * Content runs again on each recomposition, so the two hand-overs below also run each time;
     * only values that are still waiting get acted on.
     */
    override fun DestinationScope<Unit>.Content() {
        // hiltViewModel scopes the view model to this back stack entry, so recompositions and
        // configuration changes reuse the same instance and its search state.
        val viewModel = hiltViewModel<ApartmentSearchViewModel>()
        // The filter screen hands back the filter to search with; a saved search leaves its request here.
        m_2(navBackStackEntry).onNavResult { result -> if (result is NavResult.Value) viewModel.onSearch(result.value as FilterResult) }
        // remove takes the request out of the saved state handle as it reads it, so a later
        // recomposition finds null and does not start the same saved search a second time.
        navBackStackEntry.savedStateHandle.remove<StartSearchRequest>(START_SEARCH_REQUEST)?.let(viewModel::onSearch)
        // The shared screen composable gets the view model itself and wires its flows and event
        // methods to the scaffold content.
        ComposeHelpers.ApartmentSearchScreen(viewModel)
    }
}

/** Where the navigation leaves a search to start (a saved search's) on the start's entry. */
const val START_SEARCH_REQUEST = "startSearchRequest"

/** The apartment search area's start, to pop the back stack up to. */
val StartDestination: DirectionDestinationSpec get() = ApartmentSearchStartScreenDestination

/** Draws map marker labels (a price or a count) into bitmaps. */
object MarkerBitmaps {
    /**
     * JvmStatic lets Java callers call MarkerBitmaps.render directly instead of going through the
     * object's instance.
     */
    @JvmStatic
    fun render(text: String, composer: Any?): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 36f
            color = Color.WHITE
        }
        val padding = 16
        // The width is the text's measured width plus padding on both sides: a label measuring 60
        // pixels gives 60 + 2 * 16 = 92.
        val width = paint.measureText(text).toInt() + 2 * padding
        // fontSpacing is the recommended line height for this text size, so every label has the
        // same height whatever its glyphs; for example, 42 + 32 = 74 pixels.
        val height = (paint.fontSpacing).toInt() + 2 * padding
        // Bitmap.createBitmap rejects a width or height of zero, so each side is held at 1 pixel
        // or more.
        val bitmap = Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The grey fill covers the whole bitmap and must come before drawText, or it would paint
        // over the label.
        canvas.drawColor(Color.DKGRAY)
        // ascent is negative, so the baseline sits one ascent below the top padding: an ascent of
        // -33 gives y = 16 + 33 = 49, which puts the tallest glyph tops at the padding line.
        canvas.drawText(text, padding.toFloat(), padding - paint.ascent(), paint)
        return bitmap
    }
}

/** The answer to the location permission request, for [viewModel] ([kind] 0). */
class StartScreenAction(private val viewModel: ApartmentSearchViewModel, val kind: Int) : (Boolean) -> Unit {
    /**
     * The view model either switches to the map tab or raises the rationale dialog, depending on
     * the flag.
     */
    override fun invoke(granted: Boolean) = viewModel.onLocationPermissionResult(granted)
}

/**
 * Tells [viewModel] the location permission's current status; the effect of one status value.
 * LaunchedEffect calls it as its suspend block (scope, continuation); it never suspends.
 */
class PermissionStatusEffect(
    private val viewModel: ApartmentSearchViewModel,
    private val permissionState: PermissionState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    /**
     * The status is read when the effect runs, and only whether it is granted is reported.
     * Returning Unit completes the block at once, without suspending.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        viewModel.onLocationPermissionStatus(permissionState.status.isGranted)
        return Unit
    }
}

/**
 * The content of the search screen's scaffold: the search field, "Show area on map", the result
 * tabs (list or map) and sorting. The list shows the results found (or that there are none), each
 * with its saved mark; the map shows them as the first commit's markers (app.lambdas.ScreenLambda
 * 12), a marker of several apartments lists them (ScreenLambda 17). The sort sheet is
 * ScreenLambda 18; the dialogs ask for location access and for a login.
 */
class ApartmentSearchScaffoldContent(
    private val state: Any?,
    private val onPermissionRationaleDialogDismissed: () -> Unit,
    private val onLoginDialogDismissRequest: () -> Unit,
    private val onLocationClick: () -> Unit,
    private val onSearchInputClick: () -> Unit,
    private val lazyPagingItems: Any?,
    private val onSwipeRefresh: () -> Unit,
    private val onPageTabSelected: (ApartmentSearchTabType) -> Unit,
    private val onSelectSortOptionClick: () -> Unit,
    private val onGoogleServicesConsentChange: (Boolean) -> Unit,
    private val onOpenRentableObjectClick: (Nothing) -> Unit,
    private val onFavoriteItemClicked: (Nothing) -> Unit,
    private val onMapData: (Nothing) -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        // Any state that is not ApartmentSearchLoaded, such as null, is drawn as a fresh default
        // ApartmentSearchLoaded. Tabs, favourites, sheets and dialogs then show their defaults
        // instead of failing.
        val shown = state as? ApartmentSearchLoaded ?: ApartmentSearchLoaded()
        // These casts give the Nothing-typed callbacks back a usable parameter type. They are
        // unchecked, so a callback expecting another type fails only when it is called.
        val open = onOpenRentableObjectClick as (ObjectId) -> Unit
        val favorite = onFavoriteItemClicked as (ObjectId) -> Unit
        val markerList = onMapData as (Any?) -> Unit
        val items = lazyPagingItems as LazyPagingItems<*>
        // Reading items[it] through LazyPagingItems also tells paging which index was accessed.
        // Null placeholders and entries that are not ApiRentableObject are dropped from the
        // results.
        val found = (0 until items.itemCount).mapNotNull { items[it] as? ApiRentableObject }
        // A pull on this node calls onSwipeRefresh; in the view model that bumps refreshTrigger,
        // which runs the search again.
        uiNode("PullRefresh", info = mapOf("onRefresh" to onSwipeRefresh)) {
            uiText(stringResource(R.string.uiapt_start_title))
            uiButton(stringResource(R.string.apartment_search_filter_city_placeholder), onSearchInputClick)
            uiButton(stringResource(R.string.apartment_search_filter_show_area_button), onLocationClick)
            uiNode("Row") {
                // Each tab is a pair of type and label. Its selected flag compares against the
                // state, and its click lambda captures its own tab.
                for ((tab, label) in listOf(ApartmentSearchTabType.LIST to R.string.uiapt_start_list, ApartmentSearchTabType.MAP to R.string.uiapt_start_map)) {
                    // The tab node's text, selected flag and click handler are all passed through
                    // the info map.
                    uiNode("Tab", info = mapOf("text" to stringResource(label), "selected" to (shown.selectedTab == tab), "onClick" to { onPageTabSelected(tab) }))
                }
            }
            uiButton(stringResource(R.string.uiapt_sort), onSelectSortOptionClick)
            // The empty message needs both no results and a finished refresh. While a refresh is
            // loading or has failed it stays hidden, so a first load does not show it.
            if (found.isEmpty() && items.loadState.refresh is LoadState.NotLoading) uiText(stringResource(R.string.uiapt_start_empty))
            when (shown.selectedTab) {
                ApartmentSearchTabType.LIST -> for (rentable in found) {
                    val id = ObjectId(rentable.id)
                    // The saved mark comes from the state's favourites set rather than from the
                    // object, so a toggle shows as soon as the view model updates that set.
                    val saved = rentable.id in shown.favorites
                    uiNode("ListItem", info = mapOf("onClick" to { open(id) })) {
                        uiText(rentable.title)
                        uiText(rentable.subtitle)
                        // listOfNotNull drops missing parts: a null street with "12", "10115" and
                        // "Town" gives "12 10115 Town".
                        uiText(listOfNotNull(rentable.address.street, rentable.address.houseNumber, rentable.address.postalCode, rentable.address.city).joinToString(" "))
                    }
                    uiNode("IconToggleButton", info = mapOf("selected" to saved, "onClick" to { favorite(id) })) {
                        uiText(stringResource(if (saved) R.string.uiapt_saved_title else R.string.apartment_search_favorite_button))
                    }
                }
                ApartmentSearchTabType.MAP -> {
                    // The apartments at one position share a marker.
                    val positions = LinkedHashMap<Coordinates, List<Apartment>>()
                    for (rentable in found) {
                        val at = Coordinates(rentable.latitude, rentable.longitude)
                        // orEmpty starts a new list for a new position, and the favourite flag is
                        // copied from the state's set.
                        positions[at] = positions[at].orEmpty() + Apartment(rentable.id, at, rentable.rent, rentable.title, rentable.id in shown.favorites)
                    }
                    // The camera is centred on the first result's position, or given null when no
                    // results were found.
                    val camera = com.google.maps.android.compose.g_2(positions.keys.firstOrNull()?.let { LatLng(it.latitude, it.longitude) })
                    // Marker clicks arrive as Any? and are cast back to Apartment to open its
                    // details by id.
                    val onApartmentClick = { apartment: Any? -> open(ObjectId((apartment as Apartment).id)) }
                    // The marker content gets the grouped positions, the markerList callback and
                    // the click handler.
                    MailConfirmationContent.MapContent(camera, {}, null, ScreenLambda(positions, markerList, onApartmentClick, 12), composer as o_2, 0)
                }
            }
            // The sheet exists only while markerItems is non-null. Dismissing calls
            // markerList(null), which the view model's onMapData turns back into null, closing the
            // sheet.
            shown.markerItems?.let { apartments ->
                uiNode("BottomSheet", info = mapOf("onDismissRequest" to { markerList(null) })) {
                    val onItem = { apartment: Any? -> open(ObjectId((apartment as Apartment).id)) }
                    val onFavorite = { apartment: Any? -> favorite(ObjectId((apartment as Apartment).id)) }
                    // Each apartment's favourite flag is refreshed from the current set, so a
                    // toggle made after the marker was tapped is shown correctly in the sheet.
                    val marked = ArrayList(apartments.map { it.copy(favorite = it.id in shown.favorites) })
                    // Positions: first the apartments, fourth the favourite toggle, third the item click, second the modifier.
                    app.compose.wrappers.ScreenLambda(marked as Any?, onFavorite as Any?, onItem as Any?, null as Any?, 0, 17).invoke(composer, 0)
                }
            }
            // The sheet shows only while the state holds one. Its callbacks come from the sheet
            // object itself, not from this class's constructor.
            shown.sortSheet?.let { sheet ->
                // Positions: first the options, fourth the dismiss, third the choice, second the reset.
                app.compose.wrappers.ScreenLambda(sheet.options as Any?, sheet.onDismiss as Any?, sheet.onSelect as Any?, sheet.onReset as Any?, 0, 18)
                    .invoke(composer, 0)
            }
            // Both the dismiss request and the OK button clear the rationale through the same
            // callback.
            if (shown.permissionRationale) {
                uiNode("Dialog", info = mapOf("onDismissRequest" to onPermissionRationaleDialogDismissed)) {
                    uiText(stringResource(R.string.uiapt_location_rationale))
                    uiButton(stringResource(R.string.general_ok), onPermissionRationaleDialogDismissed)
                }
            }
            // The login dialog offers only cancel; it is raised when a signed-out user taps the
            // favourite button.
            if (shown.loginDialog) {
                uiNode("Dialog", info = mapOf("onDismissRequest" to onLoginDialogDismissRequest)) {
                    uiText(stringResource(R.string.more_screen_login_dialog_title))
                    uiText(stringResource(R.string.more_screen_login_dialog_text))
                    uiButton(stringResource(R.string.more_screen_login_dialog_cancel_button), onLoginDialogDismissRequest)
                }
            }
        }
        // The content emits nodes as side effects; Unit is the function object's result.
        return Unit
    }
}

/** The content type of the start list's rows: all alike. */
class StartListHolder(private val entries: List<*>) : (Int) -> Any? {
    /**
     * Every index returns the same content type, so the lazy list may reuse any row's composition
     * for any other row.
     */
    override fun invoke(index: Int): Any? = "start_entry"
}

/** One row of the start list; tapping it hands the entry to [onClick]. */
class StartItemRenderer(private val entries: List<*>, private val state: Any?, private val onClick: Function1<Any?, Any?>) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // The index arrives boxed as Any? and is read through Number. An index outside entries
        // throws IndexOutOfBoundsException.
        val entry = entries[(index as Number).toInt()]
        // ApartmentSort entries show their string resource; any other entry falls back to its
        // toString.
        val label = (entry as? ApartmentSort)?.let { stringResource(it.label) } ?: entry.toString()
        // The click hands on the entry itself rather than its index.
        uiButton(label, { onClick(entry) }, kind = "Row")
        return Unit
    }
}

/**
 * The body of the service overview: the request tabs with the selected tab's requests, the request
 * types to start a new one ([onFilter]) and the service portal ([content] opens it); retry on error.
 */
class OverviewContentLambda(
    private val overviewState: Any?,
    private val onBack: Function0<*>,
    private val resultNavigator: Any?,
    private val onSelect: Function1<*, *>,
    private val listState: Any?,
    private val content: Function5<*, *, *, *, *, *>?,
    private val onRefresh: Function0<*>,
    private val onFilter: Function1<*, *>,
    private val onSearch: Function2<*, *, *>,
    private val onSort: Function2<*, *, *>,
    private val onOpen: Function1<*, *>,
    private val onDismiss: Function1<*, *>,
    private val onRetry: Function0<*>,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // These casts are unchecked; a callback with a different parameter type fails only when a
        // tab is tapped or a request opened.
        val select = onSelect as (Any?) -> Any?
        val open = onOpen as (Any?) -> Any?
        uiNode("PullRefresh", info = mapOf("onRefresh" to onRefresh)) {
            // Any state that is neither data nor error, null included, shows only the progress
            // indicator.
            when (val state = overviewState) {
                is ServiceOverviewData -> {
                    // The confirmation dialog shows while the data holds one, and dismissing it
                    // passes that same dialog object to onDismiss.
                    state.confirmationDialog?.let { dialog ->
                        uiNode("Dialog", info = mapOf("onDismiss" to { (onDismiss as (Any?) -> Any?)(dialog) })) {
                            uiText(stringResource(R.string.confirm_status_message))
                        }
                    }
                    uiNode("Row") {
                        uiButton(stringResource(R.string.service_overview_user_requests), { select(ServiceTab.USER_REQUEST) })
                        uiButton(stringResource(R.string.service_overview_house_requests), { select(ServiceTab.HOUSE_REQUEST) })
                    }
                    // Every tab other than USER_REQUEST shows the house requests.
                    val requests = if (state.selectedTabType == ServiceTab.USER_REQUEST) state.userRequests else state.houseRequests
                    // The empty message does not end the content: the new-request buttons and the
                    // portal button still follow.
                    if (requests.isEmpty()) uiText(stringResource(R.string.service_overview_empty))
                    // One ServiceItemContent serves all rows. A tap turns the request into a
                    // ServiceRequestItem carrying only its id and title.
                    val itemContent = ServiceItemContent(requests) { open(ServiceRequestItem(it.id, it.title)) }
                    // Each index of the list is drawn through the same item content.
                    requests.indices.forEach { itemContent(object : s_2 {}, it, composer as o_2, 0) }
                    uiText(stringResource(R.string.service_overview_new_request))
                    // Buttons follow the fixed order of requestTypes, and each passes its catalog
                    // type to onFilter.
                    requestTypes.forEach { (type, label) ->
                        uiButton(stringResource(label), { (onFilter as (Any?) -> Any?)(type) })
                    }
                    // When content is null the button is still shown, but tapping it does nothing.
                    uiButton(stringResource(R.string.service_overview_web), {
                        (content as Function5<Any?, Any?, Any?, Any?, Any?, Any?>?)
                            ?.invoke(state.serviceUrl, state.userId, state.refreshToken, state.selectedContractId, state.buildMetaDataInfo)
                    })
                }
                is ServiceOverviewError -> {
                    uiText(stringResource(R.string.general_error_title))
                    // The failure's message is shown as it is, under the general error title.
                    uiText(state.reason.message)
                    uiButton(stringResource(R.string.general_retry), onRetry)
                }
                else -> uiNode("ProgressIndicator")
            }
        }
        return Unit
    }

    private companion object {
        /**
         * Kept in the companion so all instances share one list instead of building it on each
         * call.
         */
        val requestTypes = listOf(
            RequestCatalogType.REPAIR to R.string.service_request_type_repair,
            RequestCatalogType.HEATING to R.string.service_request_type_heating,
            RequestCatalogType.CERTIFICATES to R.string.service_request_type_certificates,
            RequestCatalogType.GENERAL to R.string.service_request_type_general,
        )
    }
}
