package info

import androidx.compose.foundation.layout.Column

/**
 * A full screen with an image, a title, a text, a main button and, when [secondaryButtonText] is
 * given, a second button. [backgroundColor] 0 means the theme's background.
 */
fun InfoScreen(
    title: String?,
    description: String?,
    buttonText: String?,
    secondaryButtonText: String?,
    icon: Any?,
    onButtonClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    backgroundColor: Long = 0L,
    composer: Any? = null,
    changed: Int = 0,
    defaults: Int = 0,
) {
    Column {
        uiImage(icon)
        uiText(title)
        uiText(description?.ifEmpty { null })
        uiButton(buttonText, onButtonClick)
        if (secondaryButtonText != null) uiButton(secondaryButtonText, onSecondaryClick, kind = "TextButton")
    }
}
