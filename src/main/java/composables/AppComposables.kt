package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.node.emitNode
import de.brinolia.wl.ui.registration.state.RegistrationInputState
import de.brinolia.wl.ui.room.climate.rooms.sensor.list.data.state.SensorListState
import model.UiModel
import pagestate.PageState

/** Parts the Java lambdas call in compiled form (composer and changed flags last). */
object AppComposables {
    /** A registration input: its value, marked when not valid; typing goes to [onValueChange]. */
    @JvmStatic
    fun RegistrationInputContent(state: RegistrationInputState, onValueChange: Function1<*, *>, composer: Composer?, changed: Int) {
        val info = linkedMapOf<String, Any?>("text" to state.value, "onValueChange" to onValueChange)
        if (!state.isValid) info["error"] = true
        emitNode(composer, "TextField", info = info)
    }

    /** A title with its text; a tap hands the model to [onClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ModelContent(model: UiModel, onClick: Function1<*, *>, composer: Composer?, changed: Int) {
        emitNode(composer, "ListItem", info = mapOf("onClick" to { (onClick as (Any?) -> Any?)(model) })) {
            emitNode(composer, "Text", info = mapOf("text" to model.title))
            model.text?.let { emitNode(composer, "Text", info = mapOf("text" to it)) }
        }
    }

    /** The current page of a paged flow, with its position ("2 / 5") and a progress while the last page is sent. */
    @JvmStatic
    fun PageContent(state: PageState, composer: Composer?, changed: Int) {
        emitNode(composer, "Column") {
            state.pages.getOrNull(state.index)?.let { emitNode(composer, "Text", info = mapOf("text" to it.toString())) }
            emitNode(composer, "Text", info = mapOf("text" to "${state.index + 1} / ${state.pages.size}"))
            if (state.isSubmitting) emitNode(composer, "ProgressIndicator")
        }
    }

    /** The room sensors as loaded so far (a progress until the first load state arrives). */
    @JvmStatic
    fun SensorListContent(state: SensorListState, composer: Composer?, changed: Int) {
        val sensors = state.sensors.collectAsState().value
        emitNode(composer, "Column", info = mapOf("dialogShown" to state.isDialogShown.value)) {
            if (sensors == null) emitNode(composer, "ProgressIndicator")
            else emitNode(composer, "Text", info = mapOf("text" to sensors.toString()))
        }
    }
}
