package surveyscreens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.spec.k_2
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.contracts.energy.state.StateLambda
import de.brinolia.wl.ui.surveys.SurveyActionDispatcher
import de.brinolia.wl.ui.surveys.state.SurveyDataState
import de.brinolia.wl.ui.surveys.state.SurveyErrorState
import de.brinolia.wl.ui.surveys.state.SurveyThankYouHolder
import de.brinolia.wl.ui.surveys.state.SurveyViewModel
import de.brinolia.wl.ui.surveys.state.SurveyWebContent
import info.uiButton
import info.uiNode
import info.uiText

fun createRoute(route: String): k_2 = k_2(route)

/** The thank-you screen at the end of a survey: its closing text and a button that leaves it. */
fun SurveyScreen(viewModel: SurveyThankYouHolder?, composer: Composer?, changed: Int) {
    val vm = viewModel ?: hiltViewModel<SurveyThankYouHolder>()
    uiNode("Column") {
        uiText(stringResource(R.string.survey_thank_you_title))
        uiText(vm.finalizeText)
        uiButton(
            stringResource(R.string.offers_surveys_close_button),
            SurveyActionDispatcher(0, vm, SurveyThankYouHolder::class.java, "close", "close()V", 0, 7),
        )
    }
}

/**
 * An external survey in a web view; when the page reaches its link with the configured thank-you
 * suffix appended, the thank-you screen follows. Loading and errors (with retry) in place of it.
 */
fun SurveyWebViewScreen(viewModel: SurveyViewModel?, composer: Composer?, changed: Int) {
    val vm = viewModel ?: hiltViewModel<SurveyViewModel>()
    fun action(index: Int) = SurveyActionDispatcher(0, vm, SurveyViewModel::class.java, "action", "action()V", 0, index)
    uiNode("Column") {
        uiNode("TopBar") {
            uiButton(null, action(9), kind = "NavigationIcon")
        }
        when (val state = vm.uiState.collectAsState().value) {
            is SurveyDataState -> {
                val onUrlChange = StateLambda(29, SurveyWebContent(state.url, state.url + state.thankYouSuffix), action(8))
                uiNode("WebView", info = mapOf("url" to state.url, "onUrlChange" to onUrlChange))
            }
            is SurveyErrorState -> {
                uiText(state.reason.message ?: stringResource(R.string.general_error_title))
                uiButton(stringResource(R.string.general_retry), action(10))
            }
            else -> uiNode("ProgressIndicator")
        }
    }
}
