package surveyscreens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.node.emitNode
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.spec.k_2
import de.brinolia.wl.ui.surveys.state.SurveyDataState
import de.brinolia.wl.ui.surveys.state.SurveyErrorState
import de.brinolia.wl.ui.surveys.state.SurveyViewModel

fun createRoute(route: String): k_2 = k_2(route)

/** The thank-you screen at the end of a survey. */
fun SurveyScreen(viewModel: Any?, composer: Composer?, changed: Int) {
    emitNode(composer, "SurveyThankYouScreen", info = mapOf("viewModel" to viewModel))
}

/** An external survey shown in a web view; loading and errors in place of it. */
fun SurveyWebViewScreen(viewModel: SurveyViewModel?, composer: Composer?, changed: Int) {
    val vm = viewModel ?: hiltViewModel<SurveyViewModel>()
    when (val state = vm.uiState.collectAsState().value) {
        is SurveyDataState -> emitNode(composer, "WebView", info = mapOf("url" to state.url, "refreshing" to state.isRefreshing))
        is SurveyErrorState -> emitNode(composer, "Error", info = mapOf("text" to state.reason.toString(), "onClick" to { vm.refreshHandler.refresh() }))
        else -> emitNode(composer, "Loading")
    }
}
