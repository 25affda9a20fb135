package layouts

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode

/** A full status screen: image, title, message and one button; [secondaryText] adds a second text button. */
fun StatusLayout(
    title: String,
    message: String,
    buttonText: String,
    secondaryText: String?,
    image: Any?,
    onButtonClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    emitNode(null, "Column") {
        emitNode(null, "Image", info = mapOf("image" to image))
        emitNode(null, "Text", info = mapOf("text" to title))
        emitNode(null, "Text", info = mapOf("text" to message))
        emitNode(null, "Button", info = mapOf("text" to buttonText, "onClick" to onButtonClick))
        if (secondaryText != null) emitNode(null, "TextButton", info = mapOf("text" to secondaryText, "onClick" to onDismiss))
    }
}

/** The list of climate measurements, one row each. */
fun MeasurementList(modifier: Modifier, measurements: List<*>) {
    emitNode(null, "Column", modifier) {
        for (m in measurements) emitNode(null, "Text", info = mapOf("text" to m.toString()))
    }
}

