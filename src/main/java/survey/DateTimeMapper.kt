/*
 * Draws one survey question. It shows a top bar with back, the question's position and the
 * question count formatted into a string resource, the options as radio buttons or checkboxes
 * marked from the chosen ids, and the previous and next buttons. Option clicks reach the answer
 * callback through StateLambda objects built with the question or the option. Next is disabled
 * while the answer is being sent.
 */
package survey

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.contracts.energy.state.StateLambda
import de.brinolia.wl.ui.surveys.state.SurveyQuestionState
import info.uiButton
import info.uiNode
import info.uiText
import surveyform.CheckboxQuestion
import surveyform.ChoiceQuestion

object DateTimeMapper {
    /**
     * A survey question of [state]: its options (one to choose, or any to tick) hand their answer
     * to [onAnswer]; [onBack] and [onNext] move between questions.
     */
    @JvmStatic
    fun SurveyQuestionContent(state: SurveyQuestionState, onAnswer: Function1<*, *>, onBack: Function0<*>, onNext: Function0<*>, composer: Composer?, changed: Int) {
        // The untyped callback is cast once, so the option handlers can pass it any value.
        @Suppress("UNCHECKED_CAST")
        val answer = onAnswer as (Any?) -> Unit
        uiNode("Column") {
            uiNode("TopBar") {
                uiButton(null, onBack, kind = "NavigationIcon")
            }
            uiText(stringResource(R.string.survey_question_position, state.position, state.numberOfQuestions))
            // A question of neither kind shows no options, only its position and the buttons.
            when (val question = state.question) {
                is ChoiceQuestion -> {
                    uiText(question.text)
                    val select = StateLambda(26, question, answer)
                    question.options.forEach { option ->
                        val onClick: () -> Unit = { select(option.text) }
                        uiNode("RadioButton", info = mapOf("text" to option.text, "checked" to (option.id in state.chosen), "onClick" to onClick))
                    }
                }
                is CheckboxQuestion -> {
                    uiText(question.text)
                    question.options.forEach { option ->
                        val onCheckedChange = StateLambda(27, answer, option)
                        // checked is captured when the checkbox is drawn, and a click sends its
                        // opposite, so an unticked option sends true.
                        val checked = option.id in state.chosen
                        val onClick: () -> Unit = { onCheckedChange(!checked) }
                        uiNode(
                            "Checkbox",
                            info = mapOf("text" to option.text, "checked" to checked, "onCheckedChange" to onCheckedChange, "onClick" to onClick),
                        )
                    }
                }
            }
            uiNode("Row") {
                uiButton(stringResource(R.string.survey_previous_button), onBack, kind = "TextButton")
                // On the last question, the same onNext button reads finish instead of next.
                uiButton(
                    stringResource(if (state.isLast) R.string.survey_finish_button else R.string.survey_next_button),
                    onNext,
                    enabled = !state.isSending,
                )
            }
        }
    }
}
