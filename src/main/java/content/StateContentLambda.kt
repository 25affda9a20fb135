package content

import de.brinolia.wl.ui.contractarea.service.detail.state.ServiceDetailErrorState
import de.brinolia.wl.ui.contractarea.service.detail.state.ServiceDetailLoadedState
import de.brinolia.wl.ui.contractarea.service.detail.state.ServiceDetailState
import info.uiNode
import info.uiText

/** The body of a service request's detail screen ([index] 20): the request, or why it failed to load. */
class StateContentLambda(private val state: ServiceDetailState, private val index: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        uiNode("Column") {
            when (state) {
                is ServiceDetailLoadedState -> uiText(state.detail.title ?: state.detail.id)
                is ServiceDetailErrorState -> uiText(state.reason.message)
                else -> Unit
            }
        }
        return Unit
    }
}
