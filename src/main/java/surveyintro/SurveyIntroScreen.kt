/*
 * Draws a survey's intro from a SurveyStateHolder, injected through Hilt when none is passed: a
 * top bar whose icon navigates up, the intro title and text, a question count, and a start button
 * dispatched to the holder's start.
 */
package surveyintro

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import de.brinolia.wl.R
import de.brinolia.wl.ui.surveys.SurveyActionDispatcher
import de.brinolia.wl.ui.surveys.state.SurveyStateHolder
import info.uiButton
import info.uiNode
import info.uiText

/** A survey's introduction: its title, text and number of questions, and the button that starts it. */
fun SurveyIntroScreen(viewModel: SurveyStateHolder?, composer: Composer?, changed: Int) {
    val vm = viewModel ?: hiltViewModel<SurveyStateHolder>()
    uiNode("Column") {
        uiNode("TopBar") {
            uiButton(null, { vm.navigator.navigateUp() }, kind = "NavigationIcon")
        }
        uiText(vm.introTitle)
        uiText(vm.introText)
        // The count line is drawn only when the survey arguments carry a non-null caseIndex, which
        // fills the string's placeholder.
        vm.surveyArgs.caseIndex?.let { uiText(stringResource(R.string.survey_questions_count, it)) }
        uiButton(
            stringResource(R.string.survey_start_button),
            SurveyActionDispatcher(0, vm, SurveyStateHolder::class.java, "start", "start()V", 0, 0),
        )
    }
}
