package infodialog

import dialogbuttons.DialogButton
import dialogs.emitDialog

/** A dialog with an image, a title, a text and one button; [closeClick] when dismissed. */
fun InfoDialog(
    title: String,
    text: CharSequence,
    dialogImage: Any?,
    imageDescription: String?,
    variant: Int,
    button: DialogButton,
    closeClick: () -> Unit,
) = emitDialog(null, title, text, dialogImage, listOf(button), closeClick)
