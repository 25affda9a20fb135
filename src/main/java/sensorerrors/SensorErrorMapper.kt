package sensorerrors

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import messages.MessageItem
import sensors.SensorError

object SensorErrorMapper {
    /** A message in the message list: title and date, bold while unread; a click opens it. */
    @JvmStatic
    fun MessageItemView(item: MessageItem, onClick: Function1<Any?, *>, modifier: Modifier?, composer: Composer?, changed: Int) {
        emitNode(composer, "ListItem", modifier.asModifier(), mapOf("text" to item.title, "unread" to !item.isRead, "onClick" to { onClick(item) })) {
            emitNode(null, "Text", info = mapOf("text" to item.title))
            item.date?.let { emitNode(null, "Text", info = mapOf("text" to sections.Sections.formatDate(it))) }
        }
    }

    /** The banner of a sensor error; a click hands the error to [onClick]. */
    @JvmStatic
    fun SensorErrorContent(error: SensorError, onClick: Function1<Any?, *>, modifier: Modifier?, composer: Composer?, changed: Int) {
        emitNode(composer, "Card", modifier.asModifier(), mapOf("text" to error.title, "onClick" to { onClick(error) })) {
            emitNode(null, "Text", info = mapOf("text" to error.title))
            emitNode(null, "Text", info = mapOf("text" to error.message))
        }
    }
}
