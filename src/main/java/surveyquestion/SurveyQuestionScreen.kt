package surveyquestion

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode

fun SurveyQuestionScreen(viewModel: Any?, composer: Composer?, changed: Int) {
    emitNode(composer, "SurveyQuestionScreen", info = mapOf("viewModel" to viewModel))
}
