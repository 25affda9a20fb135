package sensorinfo

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode

/** A click on the sensor information screen: the info card, or the main button, for [state]. */
data class SensorInfoClick(val state: Any?, val isPrimaryButton: Boolean)

/** Hands a [SensorInfoClick] for [sensorState] to [onAction]; [variant] 0 is the info card, 1 the button. */
class SensorInfoAction(private val onAction: Function1<*, *>, private val sensorState: Any?, private val variant: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onAction as (Any?) -> Any?)(SensorInfoClick(sensorState, variant == 1))
    }
}

object SensorErrorMapper {
    /** The sensor information screen of [state]. */
    @JvmStatic
    fun SensorInformationContent(state: Any?, composer: Any?, changed: Int) {
        emitNode(composer as Composer?, "SensorInformation", info = mapOf("state" to state))
    }
}
