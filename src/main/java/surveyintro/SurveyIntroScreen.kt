package surveyintro

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode

fun SurveyIntroScreen(viewModel: Any?, composer: Composer?, changed: Int) {
    emitNode(composer, "SurveyIntroScreen", info = mapOf("viewModel" to viewModel))
}
