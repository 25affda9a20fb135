package errors

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.model.ApiSensorErrorInfo

/** Whether a screen shows its error dialog. */
sealed interface ErrorVisibility

object ErrorHidden : ErrorVisibility

/** The error dialog is shown; its action button runs [action]. */
data class ErrorVisible(val action: () -> Unit) : ErrorVisibility

/** Sensors that stopped reporting: what to tell the user and which sensors they are. */
data class SensorErrorInfo(val title: String, val message: String, val sensorIds: List<String>)

object SensorErrorMapper {
    @JvmStatic
    fun toSensorErrorInfo(info: ApiSensorErrorInfo) = SensorErrorInfo(
        title = info.title.orEmpty(),
        message = info.message.orEmpty(),
        sensorIds = info.sensorIds.orEmpty().filterNotNull(),
    )

    /** A message with an [icon], its [title] and [message]; clicking it runs [onClick]. */
    @JvmStatic
    fun MessageContent(title: String, message: String, icon: Any?, onClick: Function0<*>?, composer: Composer?, changed: Int) {
        emitNode(composer, "Column", info = mapOf("onClick" to onClick)) {
            emitNode(composer, "Icon", info = mapOf("contentDescription" to null, "icon" to icon))
            emitNode(composer, "Text", info = mapOf("text" to title))
            emitNode(composer, "Text", info = mapOf("text" to message))
        }
    }
}
