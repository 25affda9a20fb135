package surveyscreens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.spec.k_2
import de.brinolia.wl.R
import de.brinolia.wl.ui.surveys.SurveyActionDispatcher
import de.brinolia.wl.ui.surveys.state.SurveyThankYouHolder
import de.brinolia.wl.ui.surveys.state.SurveyViewModel
import info.uiButton
import info.uiNode
import info.uiText
import wl.ui.composables.NavigationHelper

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

/** An external survey in a web view, drawn by the survey's content with the view model's actions. */
fun SurveyWebViewScreen(viewModel: SurveyViewModel?, composer: Composer?, changed: Int) {
    val vm = viewModel ?: hiltViewModel<SurveyViewModel>()
    fun action(index: Int) = SurveyActionDispatcher(0, vm, SurveyViewModel::class.java, "action", "action()V", 0, index)
    val refresh = action(10)
    val back = action(9)
    val thankYou = action(8)
    NavigationHelper.SurveyContent(vm.uiState.collectAsState().value, { refresh() }, { back() }, { thankYou() }, composer, 0)
}
