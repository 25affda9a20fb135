/*
 * Emits the body of a service request's detail screen as a column from its ServiceDetailState. A
 * loaded state gives the request number, creation date, status label, each answer and a photo
 * count; an error state gives its reason's message; any other state leaves the column empty.
 */
package content

import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.service.detail.state.ServiceDetailErrorState
import de.brinolia.wl.ui.contractarea.service.detail.state.ServiceDetailLoadedState
import de.brinolia.wl.ui.contractarea.service.detail.state.ServiceDetailState
import info.uiNode
import info.uiText

/**
 * The body of a service request's detail screen ([index] 20): the request's number, date and
 * status, the answers given with it and its photos; or why it failed to load.
 */
class StateContentLambda(private val state: ServiceDetailState, private val index: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        uiNode("Column") {
            when (state) {
                is ServiceDetailLoadedState -> {
                    val detail = state.detail
                    uiText(stringResource(R.string.service_request_number, detail.id))
                    // A missing date or status passes null to uiText.
                    uiText(detail.createdAt?.let { sections.Sections.formatDate(it) })
                    uiText(detail.status?.let { servicerequests.requestStatusLabel(it) })
                    detail.answers.forEach { answer ->
                        uiText(answer.label)
                        // Answers stored as "true" or "false" are shown as the yes and no strings;
                        // every other value is shown as stored.
                        uiText(when (answer.value) {
                            "true" -> stringResource(R.string.conclusion_digital_mail_yes)
                            "false" -> stringResource(R.string.conclusion_digital_mail_no)
                            else -> answer.value
                        })
                    }
                    // The photo line appears only when at least one photo exists.
                    if (detail.photoCount > 0) uiText(stringResource(R.string.service_request_files, detail.photoCount))
                }
                is ServiceDetailErrorState -> uiText(state.reason.message)
                else -> Unit
            }
        }
        return Unit
    }
}
