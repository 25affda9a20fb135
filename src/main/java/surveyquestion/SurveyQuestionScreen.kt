/*
 * Draws one survey question from a SurveyFlowHolder, injected through Hilt when none is passed, by
 * collecting the loader state, chosen answer, answer error and refresh state. A loaded state
 * renders the question content from the holder's screenState with its answer, previous and next
 * handlers, plus an error dialog while an answer error is set. A failed load shows its reason with
 * a back icon and retry, and any other state shows a progress indicator.
 */
package surveyquestion

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import de.brinolia.wl.R
import de.brinolia.wl.ui.common.loading.refresh.RefreshError
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoaded
import de.brinolia.wl.ui.surveys.SurveyActionDispatcher
import de.brinolia.wl.ui.surveys.state.SurveyFlowHolder
import info.uiButton
import info.uiNode
import info.uiText
import survey.DateTimeMapper

/**
 * One survey question, drawn by the question's content with the view model's answer, back and
 * next; the answer's error with a close button, a failed load with retry.
 */
fun SurveyQuestionScreen(viewModel: SurveyFlowHolder?, composer: Composer?, changed: Int) {
    val vm = viewModel ?: hiltViewModel<SurveyFlowHolder>()
    val state = vm.loader.state.collectAsState().value
    val chosen = vm.chosen.collectAsState().value
    val error = vm.answerError.collectAsState().value
    val sending = vm.refreshState.collectAsState().value
    // Clicks go to the holder's action through a dispatcher, and the index picks which one: here 1
    // is retry, 2 is close and 4 is back.
    fun action(index: Int) = SurveyActionDispatcher(0, vm, SurveyFlowHolder::class.java, "action", "action()V", 0, index)
    when (state) {
        is RefreshLoaded -> {
            DateTimeMapper.SurveyQuestionContent(vm.screenState(state.data, chosen, sending), vm::onAnswer, vm::previous, vm::next, composer, 0)
            if (error != null) {
                uiNode("Dialog") {
                    // An empty error text falls back to the general error description.
                    uiText(error.ifEmpty { stringResource(R.string.general_error_description) })
                    uiButton(stringResource(R.string.offers_surveys_close_button), action(2), kind = "TextButton")
                }
            }
        }
        is RefreshError -> uiNode("Column") {
            uiNode("TopBar") {
                uiButton(null, action(4), kind = "NavigationIcon")
            }
            uiText(state.reason.message ?: stringResource(R.string.general_error_title))
            uiButton(stringResource(R.string.general_retry), action(1))
        }
        else -> uiNode("ProgressIndicator")
    }
}
