/*
 * Shows the apartment search filter screen and returns the chosen filter to the screen that opened
 * it. Seven view model flows are collected into one screen state, which app.lambdas.ScreenLambda
 * draws between a top bar and a search button. The top bar's back and reset buttons, the drawn
 * content and the search button all send their events to onScreenEvent. Save only shows the save
 * dialog. Once savedFilter holds a value, the screen navigates back with that filter and the
 * current showOnMap flag.
 */
package searchfilter

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.scope.resultBackNavigator
import de.brinolia.wl.R
import de.brinolia.wl.ui.apartmentsearcharea.filter.state.FilterState
import de.brinolia.wl.ui.apartmentsearcharea.filter.state.FilterViewModel
import filterevent.FilterAction
import filterevent.ShowResultsClicked
import info.uiButton
import info.uiNode
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/** The filter values chosen on the filter screen, to apply to the apartment search. */
data class ApartmentFilterRequest(val filters: Map<String, String> = emptyMap())

/** What the filter screen hands back to the search: the [filter], shown on the map when [showOnMap]. */
data class FilterResult(val filter: FilterState, val showOnMap: Boolean)

/**
 * The apartment search filter screen: the first commit's filter content (app.lambdas.ScreenLambda
 * 7) between a bar with back, reset and save, and the search button.
 */
object SearchFilterScreenDestination : DirectionDestinationSpec {
    override val route: String = "search_filter_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<FilterViewModel>()
        // The caller receives a FilterResult through this navigator.
        val back = resultBackNavigator<FilterResult>()
        val saved = viewModel.savedFilter.collectAsState().value
        // The effect is keyed on saved, so it runs again each time the saved filter changes. While
        // saved is null nothing happens. showOnMap is read once at that moment and is not
        // collected.
        LaunchedEffect(saved, { _: Any?, _: Any? -> if (saved != null) back.navigateBack(FilterResult(saved, viewModel.showOnMap.value)) })
        // The seven collected values are passed by position, so their order must match the
        // parameters of screenState.
        val screenState = viewModel.screenState(
            viewModel.uiState.collectAsState().value,
            viewModel.mode.collectAsState().value,
            viewModel.areaDialogVisible.collectAsState().value,
            viewModel.priceDialogVisible.collectAsState().value,
            viewModel.hintVisible.collectAsState().value,
            viewModel.saveDialogVisible.collectAsState().value,
            viewModel.error.collectAsState().value,
        )
        // This one handler serves the top bar, the screen content and the search button, so all of
        // their events reach onScreenEvent.
        val onEvent: (Any?) -> Unit = viewModel::onScreenEvent
        val onShowArea: (Any?) -> Unit = { viewModel.onShowArea() }
        uiNode("Screen", info = mapOf("route" to route)) {
            uiNode("TopBar") {
                uiButton(null, { onEvent(FilterAction.Back) }, kind = "NavigationIcon")
                uiButton(stringResource(R.string.uiapt_filter_reset), { onEvent(FilterAction.Reset) }, kind = "TextButton")
                // This button only shows the dialog. Leaving the screen happens later, through
                // savedFilter in the effect above.
                uiButton(stringResource(R.string.apartment_search_save_dialog_title), { viewModel.saveDialogVisible.value = true }, kind = "TextButton")
            }
            // Called with the current composer and changed flags of 0.
            app.lambdas.ScreenLambda(screenState, onEvent, onShowArea, 7).invoke(s_2.current(), 0)
            uiButton(stringResource(R.string.uiapt_search), { onEvent(ShowResultsClicked) })
        }
    }
}
