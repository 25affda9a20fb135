package searchfilter

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.scope.resultBackNavigator
import de.brinolia.wl.R
import de.brinolia.wl.ui.apartmentsearcharea.filter.state.FilterViewModel
import info.uiButton
import info.uiField
import info.uiNode
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/** The filter values chosen on the filter screen, to apply to the apartment search. */
data class ApartmentFilterRequest(val filters: Map<String, String> = emptyMap())

/** The apartment search filter screen. */
object SearchFilterScreenDestination : DirectionDestinationSpec {
    override val route: String = "search_filter_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<FilterViewModel>()
        val state = viewModel.uiState.collectAsState().value
        val back = resultBackNavigator<String>()
        uiNode("Screen", info = mapOf("route" to route)) {
            uiField(state.location, stringResource(R.string.apartment_search_filter_city_placeholder), { text: String ->
                viewModel.uiState.value = viewModel.uiState.value.copy(location = text)
            })
            uiButton(stringResource(R.string.uiapt_search), { back.navigateBack(state.location.orEmpty().trim()) })
        }
    }
}
