package appointments

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.apartmentsearcharea.filter.state.FilterState
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentError
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentLoading
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentState

/** Parts the Java lambdas call in compiled form (composer and changed flags last). */
object AppointmentLoadingContent {
    /**
     * The place and notification part of the search filter: edits go to [onFilterChange] as a
     * changed copy of [state]; the sorting text goes to [onSortingChange].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun FilterContent(state: FilterState, onFilterChange: Function1<*, *>, onSortingChange: Function1<*, *>, composer: Composer?, changed: Int) {
        val change = onFilterChange as (Any?) -> Any?
        emitNode(composer, "Column") {
            emitNode(composer, "TextField", info = mapOf(
                "text" to (state.location ?: ""),
                "onValueChange" to { text: String -> change(state.copy(location = text)) },
            ))
            emitNode(composer, "TextField", info = mapOf("text" to (state.sorting ?: ""), "onValueChange" to onSortingChange))
            emitNode(composer, "Checkbox", info = mapOf(
                "checked" to state.notifyOnNewObjects,
                "onCheckedChange" to { checked: Boolean -> change(state.copy(notifyOnNewObjects = checked)) },
            ))
        }
    }

    /** The wait for the appointments: a progress indicator, or the error with retry and back. */
    @JvmStatic
    fun AppointmentLoader(state: AppointmentState, onRetry: Function0<*>, onNavigateUp: Function0<*>, composer: Composer?, changed: Int) {
        emitNode(composer, "Column") {
            when (state) {
                is AppointmentLoading -> emitNode(composer, "ProgressIndicator")
                is AppointmentError -> {
                    emitNode(composer, "Text", info = mapOf("text" to (state.reason.message ?: stringResource(R.string.general_error_description))))
                    emitNode(composer, "Button", info = mapOf("text" to stringResource(R.string.general_retry), "onClick" to onRetry))
                    emitNode(composer, "IconButton", info = mapOf("contentDescription" to "Back", "onClick" to onNavigateUp))
                }
                else -> Unit
            }
        }
    }
}
