package surveystart

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode

fun SurveyStartScreen(viewModel: Any?, composer: Composer?, changed: Int) {
    emitNode(composer, "SurveyStartScreen", info = mapOf("viewModel" to viewModel))
}
