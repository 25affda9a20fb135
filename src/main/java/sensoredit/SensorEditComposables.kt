package sensoredit

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode

object SensorEditComposables {
    /** The form editing a sensor's room (name and type) for [state]. */
    @JvmStatic
    fun SensorEditFormContent(state: Any?, composer: Any?, changed: Int) {
        emitNode(composer as Composer?, "SensorEditForm", info = mapOf("state" to state))
    }
}
