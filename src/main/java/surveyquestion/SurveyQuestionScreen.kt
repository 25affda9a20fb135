package surveyquestion

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import de.brinolia.wl.R
import de.brinolia.wl.ui.common.loading.refresh.RefreshError
import de.brinolia.wl.ui.common.loading.refresh.RefreshLoaded
import de.brinolia.wl.ui.contractarea.contracts.energy.state.StateLambda
import de.brinolia.wl.ui.surveys.SurveyActionDispatcher
import de.brinolia.wl.ui.surveys.state.SurveyFlowHolder
import info.uiButton
import info.uiNode
import info.uiText
import surveyform.CheckboxQuestion
import surveyform.ChoiceQuestion

/**
 * One survey question: its options (one to choose, or any to tick), back and next; the answer's
 * error with a close button, a failed load with retry.
 */
fun SurveyQuestionScreen(viewModel: SurveyFlowHolder?, composer: Composer?, changed: Int) {
    val vm = viewModel ?: hiltViewModel<SurveyFlowHolder>()
    val state = vm.loader.state.collectAsState().value
    val chosen = vm.chosen.collectAsState().value
    val error = vm.answerError.collectAsState().value
    val sending = vm.refreshState.collectAsState().value
    fun action(index: Int) = SurveyActionDispatcher(0, vm, SurveyFlowHolder::class.java, "action", "action()V", 0, index)
    uiNode("Column") {
        uiNode("TopBar") {
            uiButton(null, action(4), kind = "NavigationIcon")
        }
        when (state) {
            is RefreshLoaded -> {
                val content = state.data
                uiText(stringResource(R.string.survey_question_position, content.position, vm.numberOfQuestions))
                when (val question = content.question) {
                    is ChoiceQuestion -> {
                        uiText(question.text)
                        val onAnswer: (Any?) -> Unit = vm::onChoice
                        val select = StateLambda(26, question, onAnswer)
                        question.options.forEach { option ->
                            uiNode("RadioButton", info = mapOf("text" to option.text, "checked" to (option.id in chosen), "onClick" to { select(option.text); Unit }))
                        }
                    }
                    is CheckboxQuestion -> {
                        uiText(question.text)
                        val onCheck: (Any?) -> Unit = vm::onCheck
                        question.options.forEach { option ->
                            val onCheckedChange = StateLambda(27, onCheck, option)
                            val checked = option.id in chosen
                            val onClick: () -> Unit = { onCheckedChange(!checked) }
                            uiNode(
                                "Checkbox",
                                info = mapOf("text" to option.text, "checked" to checked, "onCheckedChange" to onCheckedChange, "onClick" to onClick),
                            )
                        }
                    }
                }
                if (error != null) {
                    uiNode("Dialog") {
                        uiText(error.ifEmpty { stringResource(R.string.general_error_description) })
                        uiButton(stringResource(R.string.offers_surveys_close_button), action(2), kind = "TextButton")
                    }
                }
                uiNode("Row") {
                    uiButton(stringResource(R.string.survey_previous_button), { vm.previous() }, kind = "TextButton")
                    uiButton(
                        stringResource(if (content.isLast) R.string.survey_finish_button else R.string.survey_next_button),
                        { vm.next() },
                        enabled = !sending,
                    )
                }
            }
            is RefreshError -> {
                uiText(state.reason.message ?: stringResource(R.string.general_error_title))
                uiButton(stringResource(R.string.general_retry), action(1))
            }
            else -> uiNode("ProgressIndicator")
        }
    }
}
