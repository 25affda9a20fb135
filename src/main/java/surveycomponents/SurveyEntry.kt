/*
 * Emits a survey as a card node holding its title and, when present, its description, with a click
 * handler that passes the survey back to the caller.
 */
package surveycomponents

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import surveydata.SurveyItem

/** A survey's card: title and description; a click opens the survey. */
fun SurveyEntry(survey: SurveyItem, onClick: (SurveyItem) -> Unit, modifier: r_2?, composer: Composer?, changed: Int) {
    val info = linkedMapOf<String, Any?>("text" to survey.title, "onClick" to { onClick(survey) })
    // Completed surveys get an enabled flag of false; other surveys carry no enabled key at all.
    if (survey.isCompleted) info["enabled"] = false
    emitNode(composer, "Card", modifier.asModifier(), info) {
        emitNode(null, "Text", info = mapOf("text" to survey.title))
        survey.description?.let { emitNode(null, "Text", info = mapOf("text" to it)) }
    }
}
